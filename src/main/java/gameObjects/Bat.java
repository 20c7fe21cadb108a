package gameObjects;

import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Flying enemy of level 1, two pickaxe hits kill it.
 */
public class Bat extends Airborne {

	public Bat(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		List<BufferedImage> frames = List.of(setUp("bat", 2.0f, 2.0f, 2, 5));
		animator = new Animator(() -> frames);
	}
}
