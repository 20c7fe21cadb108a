package lorveZo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Keyboard input of the game window. A pressed key sets its flag and a released key clears it;
 * the levels, the player and the screens between levels read the flags each tick.
 */
public class Controller implements KeyListener {

	public static boolean left, right, up, jump, throwAxe, enter;

	@Override
	public void keyPressed(KeyEvent e) {
		setKey(e.getKeyCode(), true);
	}

	@Override
	public void keyReleased(KeyEvent e) {
		setKey(e.getKeyCode(), false);
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	//Arrows or A/D/W move, Space jumps, F throws the pickaxe and Enter goes on
	private static void setKey(int keyCode, boolean pressed) {
		switch(keyCode) {
		case KeyEvent.VK_LEFT: case KeyEvent.VK_A:
			left = pressed;
			break;
		case KeyEvent.VK_RIGHT: case KeyEvent.VK_D:
			right = pressed;
			break;
		case KeyEvent.VK_UP: case KeyEvent.VK_W:
			up = pressed;
			break;
		case KeyEvent.VK_SPACE:
			jump = pressed;
			break;
		case KeyEvent.VK_F:
			throwAxe = pressed;
			break;
		case KeyEvent.VK_ENTER:
			enter = pressed;
			break;
		}
	}
}
