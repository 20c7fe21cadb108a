package lorveZo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gameObjects.Player;

import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class CollisionHandlerTest {

	private final CollisionHandler ch = new CollisionHandler();

	private boolean anySide(Rectangle2D.Float obstacle) {
		return ch.fromRight(obstacle) || ch.fromTop(obstacle) || ch.fromLeft(obstacle) || ch.fromBottom(obstacle);
	}

	@Test
	void aThinBoundIsOnlyLandedOnFromAbove() {
		Rectangle2D.Float elevator = new Rectangle2D.Float(200, 300, 150, 5);
		Player.player.setRect(250, 203, 50, 100); // feet 3 px into it
		assertTrue(ch.fromTop(elevator));
		Player.player.setRect(198, 250, 50, 100); // passing it from below, at its edge
		assertFalse(anySide(elevator));
	}

	@Test
	void aTallPlatformBlocksFromEverySideByOneTicksDepth() {
		Rectangle2D.Float platform = new Rectangle2D.Float(400, 300, 500, 150);
		Player.player.setRect(355, 320, 50, 100); // walked 5 px into its left side
		assertTrue(ch.fromLeft(platform));
		assertFalse(ch.fromTop(platform));
		Player.player.setRect(895, 320, 50, 100);
		assertTrue(ch.fromRight(platform));
		Player.player.setRect(600, 440, 50, 100); // head 10 px into its underside
		assertTrue(ch.fromBottom(platform));
		Player.player.setRect(600, 210, 50, 100); // feet 10 px into its top
		assertTrue(ch.fromTop(platform));
		Player.player.setRect(380, 320, 50, 100); // deeper than one tick: no side
		assertFalse(anySide(platform));
	}
}
