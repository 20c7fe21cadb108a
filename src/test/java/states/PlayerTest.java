/*
 * Checks player movement, jumping, ladder climbing, pickaxe throwing and losing lives by starting
 * a game, setting the static Controller input flags and advancing it with Game.run. The results
 * are read from static Player, Statistics and GameHandler fields and from the level's bounds
 * array. Each test calls Game.start first, then advances 20 frames or places the player before
 * acting.
 */
package states;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import lorveZo.Controller;
import lorveZo.Statistics;

import gameObjects.Player;

import java.awt.HeadlessException;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class PlayerTest {

	@Test
	void walkingRightScrollsTheWorldUnderThePlayer() {
		GameHandler game = Game.start();
		Game.run(game, 20);
		float platform = game.level_1.bounds[4].x;
		Controller.right = true;
		Game.run(game, 10);
		// Ten frames with right held move the platform left by 50 px, so 5 px per frame, while the
		// player's x stays at 250.
		assertEquals(platform - 50, game.level_1.bounds[4].x);
		assertEquals(250, Player.player.x);
	}

	@Test
	void jumpsFromTheFirstPlatformOntoTheVerySmallOneAbove() {
		GameHandler game = Game.start();
		Game.run(game, 20);
		assertEquals(220, Game.feet()); // standing on the first platform
		Controller.right = Controller.jump = true;
		float highest = Game.feet();
		// Screen y grows downward, so the smallest feet value over the 45 frames is the peak of
		// the jump.
		for(int i = 0; i < 45; i++) {
			Game.run(game, 1);
			highest = Math.min(highest, Game.feet());
		}
		Controller.right = Controller.jump = false;
		Game.run(game, 20);
		// Held Space jumps once: about 200 px up, no second jump in the air
		assertTrue(highest > 20 && highest < 40, "peak " + highest);
		Rectangle2D.Float verySmall = game.level_1.bounds[9];
		assertEquals(verySmall.y, Game.feet());
		// A column from y 0 with height 700 reduces this to a horizontal overlap check.
		assertTrue(Player.player.intersects(verySmall.x, 0, verySmall.width, 700));
	}

	@Test
	void climbsTheLadderOntoThePlatformAbove() {
		GameHandler game = Game.start();
		Player.player.x = 1060; // under the ladder, on the big platform
		Player.player.y = 350;
		// Three frames let the player settle onto the platform before climbing.
		Game.run(game, 3);
		assertEquals(450, Game.feet());
		Controller.up = true;
		Game.run(game, 70);
		Controller.up = false;
		Game.run(game, 30);
		assertTrue(Level_1.ladderEntered);
		assertEquals(game.level_1.bounds[7].y, Game.feet());
	}

	@Test
	void thePickaxeFliesTheWayThePlayerFacesUntilItLeavesTheScreen() {
		GameHandler game = Game.start();
		Game.run(game, 20);
		Controller.throwAxe = true;
		Game.run(game, 1);
		Controller.throwAxe = false;
		assertTrue(Player.pickaxeThrown);
		float thrownAt = Player.pickaxeBounds.x;
		Game.run(game, 5);
		assertTrue(Player.pickaxeBounds.x > thrownAt);
		Game.run(game, 70);
		assertFalse(Player.pickaxeThrown);

		// One frame with left held turns the player, so the next throw goes left of the player.
		Controller.left = true;
		Game.run(game, 1);
		Controller.left = false;
		Controller.throwAxe = true;
		Game.run(game, 5);
		assertTrue(Player.pickaxeBounds.x < Player.player.x);
	}

	@Test
	void fallingOrDyingRestartsTheLevelWithOneContinueFewer() {
		GameHandler game = Game.start();
		Controller.right = true;
		Game.run(game, 20);
		Controller.right = false;
		// A y of 700 counts as a fall on the next update.
		Player.player.y = 700;
		Game.run(game, 1);
		assertEquals(2, Player.continues);
		assertEquals(1, Statistics.livesLost);
		assertEquals(100, Player.player.y);
		assertEquals(-220, game.level_1.bounds[0].x); // the world is back at its start

		// Zero health costs a continue just as a fall does, and health is refilled to 100.
		Player.health = 0;
		Game.run(game, 1);
		assertEquals(1, Player.continues);
		assertEquals(100, Player.health);
	}

	@Test
	void theLastContinueEndsTheGameAndOpensTheEndOfGameWindow() {
		GameHandler game = Game.start();
		// With one continue left, losing it ends the game instead of restarting the level.
		Player.continues = 1;
		Player.player.y = 700;
		// The end-of-game window is a frame, which a headless test cannot show
		assertThrows(HeadlessException.class, () -> game.update());
		assertTrue(GameHandler.isGameOver);
		assertEquals(1, Statistics.TOTAL_LIVES_LOST);

		Controller.right = true;
		Game.run(game, 5);
		assertEquals(-220, game.level_1.bounds[0].x); // nothing moves any more
	}
}
