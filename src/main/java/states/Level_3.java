/*
 * Runs the third level: it lays out platform, elevator, mountain and ladder rectangles in the
 * inherited bounds array and places dragons, rock men and a mountain lord relative to them. Each
 * frame it moves platforms, resolves the player against every rectangle and draws the scene. The
 * bounds index constants tie layout, movement, collision and drawing together, so entries can't be
 * reordered without updating them. Landing on certain platforms sets inherited flags that
 * movePlatforms() acts on in later frames. A fall, a death or an outside request rebuilds
 * everything through resetLevel().
 */
package states;

import lorveZo.Controller;
import lorveZo.Statistics;

import gameObjects.Dragon;
import gameObjects.Enemy;
import gameObjects.MountainLord;
import gameObjects.Player;
import gameObjects.RockMan;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import sound.SoundManager;

public class Level_3 extends LevelState {

	/**
	 * Set from outside to ask for a restart; handleCollision() acts on it and clears it, and a
	 * requested restart costs no continue and zeroes Statistics.livesLost. It shares its name with
	 * the resetLevel() method, and the bare name inside handleCollision()'s condition means this
	 * field.
	 */
	public static boolean resetLevel;

	/**
	 * Static, so one finished state is shared by every Level_3 instance; set when the player
	 * reaches the exit elevator and cleared by resetLevel().
	 */
	private static boolean finishedLevel = false;

	/**
	 * Indices into the inherited foreGround image array; each image's size gives the size of the
	 * matching bounds rectangles.
	 */
	private final int SMALL_IMG = 0, BIG_IMG = 1, BIG_POKE_BOTH_IMG = 2, BIG_POKE_BOTH_LADDER_IMG = 3, VERY_SMALL_IMG = 4,
			ENTRY_ELEVATOR_IMG = 5, BOSS_ELEVATOR_IMG = 6, EXIT_ELEVATOR_IMG = 7, BOSS_MOUNTAIN_IMG = 8;

	/**
	 * The order must match the array built in initBounds() and resetLevel(); the unnamed gaps (1
	 * to 3, 9, 16, 17, 24, 25) are reached only through the range loops in draw().
	 */
	private final int // Indices of the bounds array.
	SMALL = 0, SMALL_5 = 4, BIG = 5, BIG_POKE_BOTH = 6, BIG_POKE_BOTH_2 = 7, BIG_POKE_BOTH_3 = 8,
			BIG_POKE_BOTH_5 = 10, BIG_POKE_BOTH_6 = 11, BIG_POKE_BOTH_LADDER = 12, VERY_SMALL = 13, VERY_SMALL_2 = 14,
			VERY_SMALL_3 = 15, VERY_SMALL_6 = 18, VERY_SMALL_7 = 19, VERY_SMALL_8 = 20, VERY_SMALL_9 = 21,
			VERY_SMALL_10 = 22, VERY_SMALL_11 = 23, VERY_SMALL_14 = 26, ENTRY_ELEVATOR = 27, BOSS_ELEVATOR = 28,
			EXIT_ELEVATOR = 29, BOSS_MOUNTAIN = 30, BOSS_MOUNTAIN_2 = 31, LADDER = 32;

	/**
	 * Positions in the enemies list as filled by setUpEnemies(): seven dragons take 0 to 6, so the
	 * rock men are 7 to 10 and the mountain lord is 11; adding enemies earlier in that method
	 * shifts all of these.
	 */
	private final int ROCKMAN_2 = 7, ROCKMAN_3 = 8, ROCKMAN_4 = 9, ROCKMAN_5 = 10, MOUNTAIN_LORD = 11;

	/**
	 * initBounds() must run before setUpEnemies(), because the rock men and the mountain lord are
	 * placed from bounds entries.
	 */
	public Level_3(float x, float y) {
		super(x, y);
		initBounds();
		setUpEnemies();
	}

	public static void setLevelFinished(boolean finished) {
		finishedLevel = finished;
	}

	public static boolean isLevelFinished() {
		return finishedLevel;
	}

	/**
	 * Builds all 33 rectangles in the order fixed by the index constants. Sizes come from the
	 * foreGround images, so those must already be loaded; Image.getWidth(null) returns -1 while a
	 * size is still unknown. Rectangles 1 or 5 high are thin standing surfaces at the top of their
	 * image, while the others span the whole image.
	 */
	public void initBounds() {
		bounds = new Rectangle2D.Float[] {

				// Small platforms:
				new Rectangle2D.Float(5035, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4595, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7674, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(8224, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(10384, 500, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),

				// Main medium/large bounds:
				new Rectangle2D.Float(3100, 424, foreGround[BIG_IMG].getWidth(null),
						foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(3695, 379, foreGround[BIG_POKE_BOTH_IMG].getWidth(null),
						foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(5315, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(6494, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null),
						foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
				new Rectangle2D.Float(7854, 350, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(8354, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(8754, 450, foreGround[BIG_POKE_BOTH_IMG].getWidth(null),
						foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(4815, 255, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),

				// Series of little platforms:
				new Rectangle2D.Float(1630, 150, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1830, 500, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2660, 450, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2870, 380, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5595, 500, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5775, 450, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6034, 400, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6314, 500, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7294, 300, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7494, 300, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(9154, 200, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(10884, 400, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(11084, 480, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(11285, 390, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),

				// Elevator boundaries:
				new Rectangle2D.Float(245, 200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(11434, 390, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(12799, 390, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),

				new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null),
						foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
				new Rectangle2D.Float(11564, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null),
						foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),

				// Ladder boundaries:
				new Rectangle2D.Float(4925, 255, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
		};

	}

	/**
	 * Builds fresh rectangles identical to initBounds(), so platforms that fell, scrolled or rose
	 * return to their start positions. It then re-creates the enemies, clears the finished flag
	 * and switches the music to the level 3 track.
	 */
	@Override
	public void resetLevel() {
		super.resetLevel();
		bounds = new Rectangle2D.Float[] {

				// Small platforms:
				new Rectangle2D.Float(5035, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4595, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7674, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(8224, 530, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(10384, 500, foreGround[SMALL_IMG].getWidth(null),
						foreGround[SMALL_IMG].getHeight(null)),

				// Main medium/large bounds:
				new Rectangle2D.Float(3100, 424, foreGround[BIG_IMG].getWidth(null),
						foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(3695, 379, foreGround[BIG_POKE_BOTH_IMG].getWidth(null),
						foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(5315, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(6494, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null),
						foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
				new Rectangle2D.Float(7854, 350, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(8354, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(8754, 450, foreGround[BIG_POKE_BOTH_IMG].getWidth(null),
						foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(4815, 255, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),

				// Series of little platforms:
				new Rectangle2D.Float(1630, 150, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1830, 500, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2660, 450, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2870, 380, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5595, 500, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5775, 450, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6034, 400, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6314, 500, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7294, 300, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7494, 300, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(9154, 200, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(10884, 400, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(11084, 480, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(11285, 390, foreGround[VERY_SMALL_IMG].getWidth(null),
						foreGround[VERY_SMALL_IMG].getHeight(null)),

				// Elevator boundaries:
				new Rectangle2D.Float(245, 200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(11434, 390, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(12799, 390, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),

				new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null),
						foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
				new Rectangle2D.Float(11564, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null),
						foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),

				// Ladder boundaries:
				new Rectangle2D.Float(4925, 255, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
		};
		// Must follow the new bounds array, since enemy start positions are read from it.
		setUpEnemies();
		setLevelFinished(false);
		SoundManager.switchTrack("lv3", true);
	}

	/**
	 * Dragons start at x 500 and step 1500 apart (500, 2000, ... 9500) at y 400. Each rock man
	 * stands over the horizontal centre of its platform, 85 above its top; for SMALL at x 5035
	 * that is 5035 + width / 2. The mountain lord sits 162 above the second boss mountain.
	 */
	public void setUpEnemies() {
		enemies = new ArrayList<Enemy>();
		float x = 500, y = 400;
		for (int i = 0; i < 7; i++) {
			enemies.add(new Dragon(x, y));
			x += 1500;
		}
		// the rockmen:
		enemies.add(new RockMan(bounds[SMALL].x + bounds[SMALL].width / 2, bounds[SMALL].y - 85));
		enemies.add(new RockMan(bounds[BIG_POKE_BOTH_2].x + bounds[BIG_POKE_BOTH_2].width / 2,
				bounds[BIG_POKE_BOTH_2].y - 85));
		enemies.add(new RockMan(bounds[BIG_POKE_BOTH_5].x + bounds[BIG_POKE_BOTH_5].width / 2,
				bounds[BIG_POKE_BOTH_5].y - 85));
		enemies.add(new RockMan(bounds[BIG_POKE_BOTH_6].x + bounds[BIG_POKE_BOTH_6].width / 2,
				bounds[BIG_POKE_BOTH_6].y - 85));
		enemies.add(new MountainLord(bounds[BOSS_MOUNTAIN_2].x + bounds[BOSS_MOUNTAIN_2].width / 2,
				bounds[BOSS_MOUNTAIN_2].y - 162));
	}

	/**
	 * Gives each platform-bound enemy a left limit at its platform's left edge and a right limit
	 * at the platform's right edge less an enemy width, so the enemy's box stays over the
	 * platform. These are absolute x values, so movePlatforms() calls this again after every
	 * horizontal scroll.
	 */
	@Override
	public void lockEnemiesToPlatforms() {
		enemies.get(ROCKMAN_2).setBoundaries(bounds[SMALL].x, bounds[SMALL].x + bounds[SMALL].width
				- enemies.get(ROCKMAN_3).getBounds().width);
		enemies.get(ROCKMAN_3).setBoundaries(bounds[BIG_POKE_BOTH_2].x, bounds[BIG_POKE_BOTH_2].x
				+ bounds[BIG_POKE_BOTH_2].width - enemies.get(ROCKMAN_3).getBounds().width);
		enemies.get(ROCKMAN_4).setBoundaries(
				bounds[BIG_POKE_BOTH_5].x, bounds[BIG_POKE_BOTH_5].x + bounds[BIG_POKE_BOTH_5].width
						- enemies.get(ROCKMAN_3).getBounds().width);
		enemies.get(ROCKMAN_5).setBoundaries(
				bounds[BIG_POKE_BOTH_6].x, bounds[BIG_POKE_BOTH_6].x + bounds[BIG_POKE_BOTH_6].width
						- enemies.get(ROCKMAN_3).getBounds().width);
		enemies.get(MOUNTAIN_LORD).setBoundaries(
				bounds[BOSS_MOUNTAIN_2].x, bounds[BOSS_MOUNTAIN_2].x + bounds[BOSS_MOUNTAIN_2].width
						- enemies.get(MOUNTAIN_LORD).getBounds().width);
	}

	/**
	 * Runs once per frame. Most motions start from flags set in handleCollision(); the oscillating
	 * pair and the first boss mountain move without one. Once triggered, VERY_SMALL sinks by
	 * ySpeed until its y reaches VERY_SMALL_2's, from 150 toward 500.
	 */
	@Override
	public void movePlatforms() {
		// Moving down stairs:
		if (yDownPlatform)
			if (bounds[VERY_SMALL].y < bounds[VERY_SMALL_2].y)
				bounds[VERY_SMALL].y += ySpeed;

		// Carries the player forward by sliding every other rectangle, every enemy and the
		// background left while VERY_SMALL_2 stays put. It stops once its right edge is within 100
		// of VERY_SMALL_3; at the start 1830 + width must stay below 2660 - 100 = 2560.
		if (forwardPlatform[0])
			if (bounds[VERY_SMALL_2].x + bounds[VERY_SMALL_2].width < bounds[VERY_SMALL_3].x - 100) {
				x -= backGroundSpeed;
				for (Rectangle2D.Float r : bounds) {
					// Rectangle2D.equals compares position and size rather than identity, so any
					// rectangle with the same geometry as the carrier would also be skipped.
					if (!r.equals(bounds[VERY_SMALL_2])) {
						r.x -= platFormXSpeed;
					}
				}

				for (Enemy enemy : enemies) {
					enemy.getBounds().x -= platFormXSpeed;
				}
				lockEnemiesToPlatforms();
			}

		// The same carrying move for VERY_SMALL_11, stopping 100 short of SMALL_5, which starts at
		// x 10384.
		if (forwardPlatform[1])
			if (bounds[VERY_SMALL_11].x + bounds[VERY_SMALL_11].width < bounds[SMALL_5].x - 100) {
				x -= backGroundSpeed;
				for (Rectangle2D.Float r : bounds) {
					if (!r.equals(bounds[VERY_SMALL_11])) {
						r.x -= platFormXSpeed;
					}
				}
				for (Enemy enemy : enemies) {
					enemy.getBounds().x -= platFormXSpeed;
				}
				lockEnemiesToPlatforms();
			}

		// Both start at y 300 and move by the same step in opposite directions, so they stay
		// mirrored about 300.
		bounds[VERY_SMALL_9].y += movingPlatformSpeed; // down
		bounds[VERY_SMALL_10].y -= movingPlatformSpeed; // up

		// The step changes sign when either one reaches 100 or less, or 520 or more; because of
		// the mirroring, one reaching 100 means the other is near 500.
		if (bounds[VERY_SMALL_9].y <= 100 || bounds[VERY_SMALL_10].y <= 100)
			movingPlatformSpeed = -movingPlatformSpeed;

		if (bounds[VERY_SMALL_9].y >= 520 || bounds[VERY_SMALL_10].y >= 520)
			movingPlatformSpeed = -movingPlatformSpeed;

		// After the player lands on VERY_SMALL_8 it rises from y 500 by ySpeed until it is level
		// with BIG_POKE_BOTH_3 at y 279.
		if (yUpPlatform) {
			if (bounds[VERY_SMALL_8].y > bounds[BIG_POKE_BOTH_3].y) {
				bounds[VERY_SMALL_8].y -= ySpeed;
			}
		}

		// Runs every frame with no trigger: the first boss mountain descends from y -250 until its
		// top passes the entry elevator's surface at y 200.
		if (bounds[ENTRY_ELEVATOR].y > bounds[BOSS_MOUNTAIN].y) {
			bounds[BOSS_MOUNTAIN].y += ySpeed;
		}

		// Lowers the world around the boss elevator. Every rectangle except the boss and exit
		// elevators, and every enemy, moves down until the second boss mountain's top passes the
		// boss elevator's surface, a gap of 390 - (-382) = 772 at the start; the background moves
		// by its own speed.
		if (enteredBossElevator) {
			if (bounds[BOSS_ELEVATOR].y > bounds[BOSS_MOUNTAIN_2].y) {
				y += backGroundSpeed;
				for (Rectangle2D.Float r : bounds) {
					if (!r.equals(bounds[BOSS_ELEVATOR]) && !r.equals(bounds[EXIT_ELEVATOR])) {
						r.y += ySpeed;
					}
				}
				for (Enemy enemy : enemies) {
					enemy.getBounds().y += ySpeed;
				}
			}
		}

		// Collapsing platforms keep falling on every frame after they are stepped on, with no
		// lower stop here.
		if (fallWhenEnteredPlatform[0])
			bounds[BIG].y += fallSpeed;

		if (fallWhenEnteredPlatform[1])
			bounds[BIG_POKE_BOTH].y += fallSpeed;

		if (fallWhenEnteredPlatform[2])
			bounds[VERY_SMALL_6].y += fallSpeed;

		if (fallWhenEnteredPlatform[3])
			bounds[VERY_SMALL_7].y += fallSpeed;

	}

	/**
	 * Tests the player against every rectangle. For each one only the first matching branch
	 * applies, placing the player flush against that edge. The ladder rectangle is left out of all
	 * solid branches, so the player can stand in it and climb.
	 */
	@Override
	public void handleCollision() {
		for (Rectangle2D.Float obstacle : bounds) {

			if (ch.fromRight(obstacle) && !obstacle.equals(bounds[LADDER])) {
				Player.player.x = obstacle.x + obstacle.width;
				// The left input flag is cleared along with the push-back.
				Controller.left = false;
			} else if (ch.fromTop(obstacle) && !obstacle.equals(bounds[LADDER])) {

				// Platforms that start moving when entered:
				if (obstacle.equals(bounds[VERY_SMALL]))
					yDownPlatform = true;

				if (obstacle.equals(bounds[VERY_SMALL_2]))
					forwardPlatform[0] = true;

				// All platforms that start falling when entered:
				if (obstacle.equals(bounds[BIG]))
					fallWhenEnteredPlatform[0] = true;

				if (obstacle.equals(bounds[BIG_POKE_BOTH]))
					fallWhenEnteredPlatform[1] = true;

				if (obstacle.equals(bounds[VERY_SMALL_6]))
					fallWhenEnteredPlatform[2] = true;

				if (obstacle.equals(bounds[VERY_SMALL_7]))
					fallWhenEnteredPlatform[3] = true;

				if (obstacle.equals(bounds[VERY_SMALL_8]))
					yUpPlatform = true;

				if (obstacle.equals(bounds[VERY_SMALL_11]))
					forwardPlatform[1] = true;

				if (obstacle.equals(bounds[BOSS_ELEVATOR]))
					enteredBossElevator = true;

				// Runs after the landing flags above are set, so movePlatforms() acts on them from
				// the next frame.
				Player.player.y = obstacle.y - Player.player.height;
			} else if (ch.fromLeft(obstacle) && !obstacle.equals(bounds[LADDER])) {
				// Mirror of the first branch: the player is placed flush with the obstacle's left
				// edge and the right input flag is cleared.
				Player.player.x = obstacle.x - Player.player.width;
				Controller.right = false;
			} else if (ch.fromBottom(obstacle) && !obstacle.equals(bounds[LADDER])) {
				// Places the player just under the obstacle. The ladder branch after this runs for
				// each rectangle that matched none of the four branches, adding 0.4 of climb each
				// time while up is held.
				Player.player.y = obstacle.y + obstacle.height;
			} else if (Player.player.intersects(bounds[LADDER]) && Controller.up)
				Player.player.y -= 0.4f;

			
			
			// Ends the level: it marks it finished, turns off the level 3 flag in GameHandler,
			// gives HighScore level number 3, switches to the high-score screen and reports the
			// level and total scores.
			if (Player.player.intersects(bounds[EXIT_ELEVATOR])) {
				Level_3.setLevelFinished(true);
				GameHandler.isLevel3 = false;
				HighScore.setLevelNr(3);
				GameHandler.isHighScore = true;

				Statistics.reportTotalScoreLV3();
				Statistics.reportTotalScore();
			}

			
			// The enhanced for loop holds the array it started with, so after resetLevel() swaps
			// in a new bounds array the loop stops rather than test the old rectangles. The flags
			// are cleared below, so the reset runs only once per frame.
			if(Player.playerFell || resetLevel || Player.playerDied) {
				// Restores layout, enemies and music first; the steps after it only settle the
				// score, lives and flags.
				resetLevel();
				// A fall or a death, as opposed to a requested restart, costs a life: livesLost
				// goes up and one continue is used.
				if (!resetLevel) {
					Statistics.livesLost++;
					Player.continues--;
				}
				Statistics.resetLevel3Score();
				// A requested restart instead zeroes the lives-lost count.
				if (resetLevel)
					Statistics.livesLost = 0;
				Player.playerFell = false;
				Level_3.resetLevel = false;
				Player.playerDied = false;
				break;
			}
		
			
			
		}
	}

	/**
	 * Platforms move before collision, so the player is resolved against where they sit this
	 * frame. Enemies move last, after any scroll has refreshed their limits.
	 */
	public void move() {
		super.move();
		movePlatforms();
		handleCollision();
		super.moveEnemies();
	}

	/**
	 * Draws back to front: background, platforms, elevators, mountains, then enemies on top. A
	 * platform is skipped when withinRenderLimits rejects it; the ladder rectangle has no image of
	 * its own and is never drawn.
	 */
	public void draw(Graphics2D g2d) {
		// The background is drawn from 300 above the level's y offset and stretched to 1000 high,
		// at the offsets shifted by the scrolling code.
		g2d.drawImage(backGround, (int) x, (int) y - 300, backGround.getWidth(null), 1000, null);

		if (super.withinRenderLimits(bounds[BIG]))
			g2d.drawImage(foreGround[BIG_IMG], (int) bounds[BIG].x, (int) bounds[BIG].y, null);

		if (super.withinRenderLimits(bounds[BIG_POKE_BOTH_LADDER]))
			g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG], (int) bounds[BIG_POKE_BOTH_LADDER].x,
					(int) bounds[BIG_POKE_BOTH_LADDER].y, null);

		// Covers indices 6 to 11, including the unnamed entry 9, all using one image.
		for (int i = BIG_POKE_BOTH; i <= BIG_POKE_BOTH_6; i++) {
			if (super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[BIG_POKE_BOTH_IMG], (int) bounds[i].x, (int) bounds[i].y, null);
		}
		// Elevator surfaces are thin rectangles, so each image is drawn upward from them, with its
		// top at the rectangle's y minus the image height plus 10; its bottom is therefore 10
		// below the surface.
		if (super.withinRenderLimits(bounds[ENTRY_ELEVATOR]))
			g2d.drawImage(foreGround[ENTRY_ELEVATOR_IMG], (int) bounds[ENTRY_ELEVATOR].x,
					(int) bounds[ENTRY_ELEVATOR].y - foreGround[ENTRY_ELEVATOR_IMG].getHeight(null) + 10, null);

		if (super.withinRenderLimits(bounds[BOSS_ELEVATOR]))
			g2d.drawImage(foreGround[BOSS_ELEVATOR_IMG], (int) bounds[BOSS_ELEVATOR].x,
					(int) bounds[BOSS_ELEVATOR].y - foreGround[BOSS_ELEVATOR_IMG].getHeight(null) + 10, null);

		if (super.withinRenderLimits(bounds[EXIT_ELEVATOR]))
			g2d.drawImage(foreGround[EXIT_ELEVATOR_IMG], (int) bounds[EXIT_ELEVATOR].x,
					(int) bounds[EXIT_ELEVATOR].y - foreGround[EXIT_ELEVATOR_IMG].getHeight(null) + 10, null);

		// Indices 0 to 4, all using the small platform image.
		for (int i = SMALL; i <= SMALL_5; i++) {
			if (super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[SMALL_IMG], (int) bounds[i].x, (int) bounds[i].y, null);
		}
		// Indices 13 to 26, including the unnamed entries, all using the very small image.
		for (int i = VERY_SMALL; i <= VERY_SMALL_14; i++) {
			if (super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[VERY_SMALL_IMG], (int) bounds[i].x, (int) bounds[i].y, null);
		}
		if (super.withinRenderLimits(bounds[BOSS_MOUNTAIN]))
			g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int) bounds[BOSS_MOUNTAIN].x, (int) bounds[BOSS_MOUNTAIN].y,
					null);

		if (super.withinRenderLimits(bounds[BOSS_MOUNTAIN_2]))
			g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int) bounds[BOSS_MOUNTAIN_2].x,
					(int) bounds[BOSS_MOUNTAIN_2].y, null);

		// Enemies are drawn last so they appear over every platform.
		for (Enemy enemy : enemies) {
			enemy.draw(g2d);
		}

	}
}
