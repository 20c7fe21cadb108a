package gameObjects;

import java.awt.image.BufferedImage;

/**
 * Boss of level 1 on its mountain, 64 high; five pickaxe hits kill it.
 */
public class Bear extends Grounded {

	public Bear(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		BufferedImage sprite = setUp("bear", 2.0f, 0.0f, 5, 15);
		leftSprites.add(sprite);
		rightSprites.add(sprite);
		animator = new Animator(() -> left ? leftSprites : rightSprites);
	}
}
