package gameObjects;

import java.awt.image.BufferedImage;

/**
 * Boss of level 3 on its mountain, 162 high; eight pickaxe hits kill it.
 */
public class MountainLord extends Grounded {

	public MountainLord(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		BufferedImage sprite = setUp("mountainlord", 1.5f, 0.0f, 8, 25);
		leftSprites.add(sprite);
		rightSprites.add(sprite);
		animator = new Animator(() -> left ? leftSprites : rightSprites);
	}
}
