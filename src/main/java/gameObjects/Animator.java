package gameObjects;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * Steps through an enemy's frames at a fixed delay and leaves the current one in sprite. The
 * frames are asked for on every step, so a grounded enemy can hand the list for the way it faces.
 */
public class Animator {

	private static final long FRAME_DELAY = 150; // milliseconds per frame

	public BufferedImage sprite;
	private Supplier<List<BufferedImage>> frames;
	private int frame;
	private long lastStep;

	public Animator(Supplier<List<BufferedImage>> frames) {
		this.frames = frames;
	}

	public void updateEnemy(long now) {
		if(now - lastStep >= FRAME_DELAY) {
			frame++;
			lastStep = now;
		}
		List<BufferedImage> current = frames.get();
		sprite = current.get(frame % current.size());
	}

	//Loads /resources/images/NAME.png
	public static BufferedImage loadSprite(String name) {
		try {
			return ImageIO.read(Animator.class.getResource("/resources/images/" + name + ".png"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
