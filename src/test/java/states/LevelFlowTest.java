/*
 * Walks the game through its states. Standing on a level's exit elevator (bound 14, 18 or 29)
 * shows the summary screen, and Enter starts the next level or, after level 3, completes the game.
 * The last test follows the tutorial's hints step by step as the player does what each one asks.
 */
package states;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import lorveZo.Controller;
import lorveZo.Statistics;

import frames.MainMenu;

import gameObjects.Player;

import java.awt.HeadlessException;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class LevelFlowTest {

	/**
	 * Feet exactly on the platform's top, 50 px in from its left edge.
	 */
	private static void standOn(Rectangle2D.Float platform) {
		Player.player.x = platform.x + 50;
		Player.player.y = platform.y - Player.player.height;
	}

	/**
	 * One tick is enough, because HighScore.update acts on the flag and clears it.
	 */
	private static void pressEnter(GameHandler game) {
		Controller.enter = true;
		game.update();
	}

	@Test
	void level1sExitShowsTheSummaryAndEnterStartsLevel2() {
		GameHandler game = Game.start();
		Statistics.batsKilled = 1;
		standOn(game.level_1.bounds[14]);
		Game.run(game, 2);
		assertTrue(GameHandler.isHighScore);
		assertFalse(GameHandler.isLevel_1);
		// One bat at 100 points is added when the level ends.
		assertEquals(100, Statistics.TOTAL_SCORE);

		// Without Enter, each tick leaves the summary in place.
		Game.run(game, 10); // waits for Enter
		assertTrue(GameHandler.isHighScore);
		pressEnter(game);
		assertFalse(GameHandler.isHighScore);
		assertTrue(GameHandler.isLevel_2);
		// Level 2's reset returned the player to its starting spot, 250 by 100.
		assertEquals(250, Player.player.x);
		assertEquals(100, Player.player.y);
		Game.run(game, 10);
		// Within 10 ticks the fall from y 100 ends with the feet resting on the entry elevator's
		// top.
		assertEquals(game.level_2.bounds[16].y, Game.feet()); // on level 2's entry elevator
	}

	@Test
	void standingOnLevel2sExitElevatorEndsTheLevel() {
		GameHandler game = Game.start();
		GameHandler.isLevel_1 = false;
		GameHandler.isLevel_2 = true;
		standOn(game.level_2.bounds[18]);
		Game.run(game, 3);
		assertTrue(GameHandler.isHighScore);
		assertFalse(GameHandler.isLevel_2);

		pressEnter(game);
		assertTrue(GameHandler.isLevel3);
		assertEquals(100, Player.player.y);
	}

	@Test
	void level3sExitCompletesTheGame() {
		GameHandler game = Game.start();
		GameHandler.isLevel_1 = false;
		GameHandler.isLevel3 = true;
		Statistics.livesLost = 2;
		standOn(game.level_3.bounds[29]);
		Game.run(game, 2);
		assertTrue(GameHandler.isHighScore);
		// reportTotalScore copies livesLost into the total when the game ends.
		assertEquals(2, Statistics.TOTAL_LIVES_LOST);

		// Enter opens the end-of-game window, a frame that a headless test cannot show
		assertThrows(HeadlessException.class, () -> pressEnter(game));
		// HighScore.update sets these flags before it builds the window, so they hold although the
		// exception ends the call.
		assertTrue(GameHandler.isGameCompleted);
		assertFalse(GameHandler.isHighScore);
	}

	@Test
	void theTutorialsHintsFollowWhatThePlayerDoes() throws Exception {
		GameHandler game = Game.start();
		MainMenu.isTutorial = true;
		Level_1.ladderEntered = false;
		// The tutorial field is private in Level_1, so reflection is used to read its step.
		Field field = Level_1.class.getDeclaredField("tutorial");
		field.setAccessible(true);
		Tutorial tutorial = (Tutorial) field.get(game.level_1);

		Game.run(game, 20);
		// With no key pressed, the first hint stays.
		assertEquals(0, tutorial.step);
		Controller.right = true;
		game.update();
		Controller.right = false;
		assertEquals(1, tutorial.step);
		Controller.jump = true;
		game.update();
		Controller.jump = false;
		assertEquals(2, tutorial.step);
		Game.run(game, 80);
		// Step 2 waits only for Level_1.ladderEntered, however many ticks go by.
		assertEquals(2, tutorial.step); // until the ladder is climbed
		Level_1.ladderEntered = true;
		game.update();
		Controller.throwAxe = true;
		// Each update advances at most one step: this tick goes from 3 to 4. The player's update
		// runs before the level's in a tick, so pickaxeThrown is already set when the tutorial
		// checks it.
		game.update();
		assertEquals(4, tutorial.step);
	}
}
