package gameObjects;

import java.awt.image.BufferedImage;

/**
 * Boss of level 2 on its mountain, 69 high; six pickaxe hits kill it.
 */
public class DevilDog extends Grounded {

	public DevilDog(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		BufferedImage sprite = setUp("devildog", 2.5f, 0.0f, 6, 20);
		leftSprites.add(sprite);
		rightSprites.add(sprite);
		animator = new Animator(() -> left ? leftSprites : rightSprites);
	}
}
