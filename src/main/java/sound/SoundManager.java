package sound;

import java.util.HashMap;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * Plays the clips in /resources/sounds/ with Java Sound. Where the machine has no sound device it
 * says so once and the game goes on silent.
 */
public class SoundManager {

	private static HashMap<String, Clip> clips = new HashMap<>();
	private static Clip track;
	private static boolean silent = false;

	public static void playSound(String name, boolean loop) {
		Clip clip = getClip(name);
		if(clip == null)
			return;
		clip.stop();
		clip.setFramePosition(0);
		if(loop)
			clip.loop(Clip.LOOP_CONTINUOUSLY);
		else
			clip.start();
	}

	//Stops the current track and starts the named one
	public static void switchTrack(String name, boolean loop) {
		if(track != null)
			track.stop();
		track = getClip(name);
		playSound(name, loop);
	}

	public static void stopAllSounds() {
		for(Clip clip : clips.values())
			clip.stop();
	}

	private static Clip getClip(String name) {
		if(silent)
			return null;
		Clip clip = clips.get(name);
		if(clip == null) {
			try {
				clip = AudioSystem.getClip();
				clip.open(AudioSystem.getAudioInputStream(SoundManager.class.getResource("/resources/sounds/" + name + ".wav")));
				clips.put(name, clip);
			} catch(Exception e) {
				System.err.println("No sound: " + e + ". The game goes on silent.");
				silent = true;
				return null;
			}
		}
		return clip;
	}
}
