/*
 * Drives level 1, and then level 2 and 3, only through GameHandler ticks. It checks pickaxe kills,
 * kill counting, contact damage, and how a finished or restarted level changes the Statistics
 * totals. Every test starts with Game.start because all of this state is static.
 */
package states;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lorveZo.Controller;
import lorveZo.Statistics;

import gameObjects.Enemy;
import gameObjects.Player;

import org.junit.jupiter.api.Test;

class EnemyTest {

	// Level 1's enemies: bats 0 to 6, snakes 7 to 9, the bear 10
	private static final int BAT = 0, SNAKE = 7, BEAR = 10;

	/**
	 * Puts the enemy 150 px to the right of the player and 45 px lower. The pickaxe is thrown at
	 * player.y + 50 and flies right while the player faces right, so it crosses the enemy.
	 */
	private static void placeInFront(Enemy enemy) {
		enemy.getBounds().x = Player.player.x + 150;
		enemy.getBounds().y = Player.player.y + 45;
	}

	/**
	 * A tick in which the axe was flying before and is not flying after counts as one hit. The
	 * enemy is placed again on each tick, so it cannot patrol out of the path. The loop ends when
	 * the width drops to 0, which marks a death, or after 200 ticks.
	 */
	private static int throwsToKill(GameHandler game, Enemy enemy) {
		Controller.throwAxe = true;
		int hits = 0;
		// throwAxe stays held, so a new axe leaves as soon as the last one is reset.
		for(int i = 0; i < 200 && enemy.getBounds().width > 0; i++) {
			boolean flying = Player.pickaxeThrown;
			placeInFront(enemy);
			game.update();
			if(flying && !Player.pickaxeThrown)
				hits++;
		}
		Controller.throwAxe = false;
		return hits;
	}

	@Test
	void pickaxeHitsKillAndEachKillIsCounted() {
		GameHandler game = Game.start();
		Game.run(game, 20);
		Enemy bat = game.level_1.enemies.get(BAT);
		Enemy snake = game.level_1.enemies.get(SNAKE);
		Enemy bear = game.level_1.enemies.get(BEAR);
		// These counts match the health each kind sets in setUp: 2, 2 and 5.
		assertEquals(2, throwsToKill(game, bat));
		assertEquals(2, throwsToKill(game, snake));
		assertEquals(5, throwsToKill(game, bear));
		assertEquals(1, Statistics.batsKilled);
		assertEquals(1, Statistics.snakesKilled);
		assertEquals(0, bat.getBounds().width); // gone
	}

	@Test
	void touchingAnEnemyCostsHealth() {
		GameHandler game = Game.start();
		Game.run(game, 20);
		Enemy bat = game.level_1.enemies.get(BAT);
		bat.getBounds().setRect(Player.player.x + 10, Player.player.y + 10, bat.getBounds().width, bat.getBounds().height);
		Game.run(game, 3);
		assertEquals(95, Player.health); // a flying enemy hurts on its first touch only

		Enemy snake = game.level_1.enemies.get(SNAKE);
		snake.getBounds().x = Player.player.x + 30;
		// A snake is 38 high, so 62 + 38 = 100 puts its bottom level with the player's feet.
		snake.getBounds().y = Player.player.y + 62;
		game.update();
		// The snake's attack power of 5 takes health from 95 to 90, and the player is pushed 20 px
		// back, from 250 to 230.
		assertEquals(90, Player.health);
		assertEquals(230, Player.player.x); // pushed back
	}

	@Test
	void aFinishedLevelIsAddedToTheTotalsOnce() {
		GameHandler game = Game.start();
		GameHandler.isLevel_1 = false;
		GameHandler.isLevel3 = true;
		Statistics.dragonsKilled = 2;
		Statistics.rockmenKilled = 1;
		// Level 3 reports on every bound it tests in the tick its exit is reached
		Player.player.x = game.level_3.bounds[29].x + 50;
		Player.player.y = game.level_3.bounds[29].y - 100;
		game.update();
		// 2 × 300 for the dragons plus 350 for the rock man is 950, and 3 kills. The sum is added
		// once even though several reports happen in that tick.
		assertEquals(2 * 300 + 350, Statistics.TOTAL_SCORE);
		assertEquals(3, Statistics.TOTAL_ENEMIES_KILLED);
	}

	@Test
	void restartingALevelClearsItsKillsAndOnlyLevel1ClearsTheTotals() {
		GameHandler game = Game.start();
		GameHandler.isLevel_1 = false;
		GameHandler.isLevel_2 = true;
		Statistics.TOTAL_SCORE = 500;
		Statistics.phoenixKilled = 1;
		// At y 700 the next fall takes the player below the 700 px screen, so playerFell is set
		// and the level restarts.
		Player.player.y = 700;
		game.update();
		assertEquals(0, Statistics.phoenixKilled);
		assertEquals(500, Statistics.TOTAL_SCORE);

		GameHandler.isLevel_2 = false;
		GameHandler.isLevel_1 = true;
		Player.player.y = 700;
		game.update();
		assertEquals(0, Statistics.TOTAL_SCORE);
	}
}
