package gameObjects;

import java.awt.image.BufferedImage;

/**
 * Patrols a platform of level 3, 85 high; three pickaxe hits kill it.
 */
public class RockMan extends Grounded {

	public RockMan(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		BufferedImage sprite = setUp("rockman", 1.0f, 0.0f, 3, 10);
		leftSprites.add(sprite);
		rightSprites.add(sprite);
		animator = new Animator(() -> left ? leftSprites : rightSprites);
	}
}
