/*
 * Every flag, counter and the player rectangle is static, so each test has to put them back before
 * building a new GameHandler, which creates the levels and the player.
 */
package states;

import lorveZo.Controller;
import lorveZo.Statistics;

import frames.MainMenu;

import gameObjects.Player;

/**
 * Puts the game's shared state back to a program's start, and runs the game loop for the tests.
 */
class Game {

	static GameHandler start() {
		Controller.left = Controller.right = Controller.up = Controller.jump = Controller.throwAxe = Controller.enter = false;
		GameHandler.isLevel_1 = true;
		GameHandler.isLevel_2 = GameHandler.isLevel3 = GameHandler.isHighScore = false;
		GameHandler.isGameOver = GameHandler.isGameCompleted = false;
		Level_1.resetLevel = Level_2.resetLevel = Level_3.resetLevel = false;
		MainMenu.isTutorial = false;
		// The same rectangle that Player declares at the start of the program.
		Player.player.setRect(250, 100, 50, 100);
		Player.health = 100;
		Player.continues = 3;
		Player.pickaxeThrown = Player.playerFell = Player.playerDied = false;
		// Also clears the three totals, as a new game starting at level 1 does.
		Statistics.resetLevel1Score();
		Statistics.resetLevel2Score();
		Statistics.resetLevel3Score();
		Statistics.livesLost = 0;
		return new GameHandler();
	}

	static void run(GameHandler game, int ticks) {
		for(int i = 0; i < ticks; i++)
			game.update();
	}

	// Player's bottom edge
	static float feet() {
		// Compared with a platform's y to check that the player stands on it.
		return Player.player.y + Player.player.height;
	}
}
