package gameObjects;

import java.awt.image.BufferedImage;

/**
 * Patrols a platform of level 2, 50 high; two pickaxe hits kill it.
 */
public class Penguin extends Grounded {

	public Penguin(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		BufferedImage sprite = setUp("penguin", 1.5f, 0.0f, 2, 10);
		leftSprites.add(sprite);
		rightSprites.add(sprite);
		animator = new Animator(() -> left ? leftSprites : rightSprites);
	}
}
