package gameObjects;

import java.awt.image.BufferedImage;

/**
 * Patrols a platform of level 1, 38 high; two pickaxe hits kill it.
 */
public class Snake extends Grounded {

	public Snake(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		BufferedImage sprite = setUp("snake", 1.5f, 0.0f, 2, 5);
		leftSprites.add(sprite);
		rightSprites.add(sprite);
		animator = new Animator(() -> left ? leftSprites : rightSprites);
	}
}
