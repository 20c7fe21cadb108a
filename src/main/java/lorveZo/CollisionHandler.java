package lorveZo;

import gameObjects.Player;

import java.awt.geom.Rectangle2D;

/**
 * Tells from which side the player has just run into an obstacle: the two overlap, and the player
 * is past that side by no more than one tick's movement. Bounds of height 1 or 5 (elevators,
 * ladder tops, thin mountains) are only landed on from above.
 */
public class CollisionHandler {

	// The most the player gets into an obstacle in one tick: sideways the world scrolls 5 and a
	// carrying platform 1.5, downwards the player falls up to 15 while a platform rises up to 0.8.
	private static final float MAX_X_STEP = 7.0f;
	private static final float MAX_Y_STEP = Player.MAX_FALL_SPEED + 1.0f;
	private static final float THIN = 5.0f;

	public boolean fromRight(Rectangle2D.Float obstacle) {
		return obstacle.height > THIN && Player.player.intersects(obstacle)
				&& obstacle.x + obstacle.width - Player.player.x <= MAX_X_STEP;
	}

	public boolean fromTop(Rectangle2D.Float obstacle) {
		return Player.player.intersects(obstacle)
				&& Player.player.y + Player.player.height - obstacle.y <= MAX_Y_STEP;
	}

	public boolean fromLeft(Rectangle2D.Float obstacle) {
		return obstacle.height > THIN && Player.player.intersects(obstacle)
				&& Player.player.x + Player.player.width - obstacle.x <= MAX_X_STEP;
	}

	public boolean fromBottom(Rectangle2D.Float obstacle) {
		return obstacle.height > THIN && Player.player.intersects(obstacle)
				&& obstacle.y + obstacle.height - Player.player.y <= MAX_Y_STEP;
	}
}
