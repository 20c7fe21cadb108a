package gameObjects;

import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Flying enemy of level 2, two pickaxe hits kill it.
 */
public class Phoenix extends Airborne {

	public Phoenix(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		List<BufferedImage> frames = List.of(setUp("phoenix", 2.5f, 2.5f, 2, 10));
		animator = new Animator(() -> frames);
	}
}
