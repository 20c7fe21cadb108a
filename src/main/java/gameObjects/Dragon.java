package gameObjects;

import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Flying enemy of level 3, three pickaxe hits kill it.
 */
public class Dragon extends Airborne {

	public Dragon(float x, float y) {
		super(x, y);
	}

	@Override
	public void initSprites() {
		List<BufferedImage> frames = List.of(setUp("dragon", 3.0f, 2.0f, 3, 10));
		animator = new Animator(() -> frames);
	}
}
