package lorveZo;

/**
 * Kills and lives of the running game. Each level's kills count while it is played and are added
 * to the totals when it is finished.
 */
public class Statistics {

	//Points per kill
	private static final int BAT_POINTS = 100, SNAKE_POINTS = 150, PHOENIX_POINTS = 200,
			PENGUIN_POINTS = 250, DRAGON_POINTS = 300, ROCKMAN_POINTS = 350;

	public static int batsKilled, snakesKilled, phoenixKilled, penguinsKilled, dragonsKilled, rockmenKilled;
	public static int livesLost;

	public static int TOTAL_SCORE, TOTAL_ENEMIES_KILLED, TOTAL_LIVES_LOST;

	// The level's counters are cleared once added, so a second report in the same tick adds nothing.
	public static void reportTotalScoreLV1() {
		addToTotals(batsKilled, BAT_POINTS, snakesKilled, SNAKE_POINTS);
		batsKilled = snakesKilled = 0;
	}

	public static void reportTotalScoreLV2() {
		addToTotals(phoenixKilled, PHOENIX_POINTS, penguinsKilled, PENGUIN_POINTS);
		phoenixKilled = penguinsKilled = 0;
	}

	public static void reportTotalScoreLV3() {
		addToTotals(dragonsKilled, DRAGON_POINTS, rockmenKilled, ROCKMAN_POINTS);
		dragonsKilled = rockmenKilled = 0;
	}

	public static void reportTotalScore() {
		TOTAL_LIVES_LOST = livesLost;
	}

	// A game starts at level 1, so restarting it also clears the totals.
	public static void resetLevel1Score() {
		batsKilled = snakesKilled = 0;
		TOTAL_SCORE = TOTAL_ENEMIES_KILLED = TOTAL_LIVES_LOST = 0;
	}

	public static void resetLevel2Score() {
		phoenixKilled = penguinsKilled = 0;
	}

	public static void resetLevel3Score() {
		dragonsKilled = rockmenKilled = 0;
	}

	private static void addToTotals(int flyingKilled, int flyingPoints, int groundedKilled, int groundedPoints) {
		TOTAL_ENEMIES_KILLED += flyingKilled + groundedKilled;
		TOTAL_SCORE += flyingKilled * flyingPoints + groundedKilled * groundedPoints;
	}
}
