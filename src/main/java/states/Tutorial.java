package states;

import lorveZo.Controller;

import frames.GameFrame;

import gameObjects.Player;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * Hints over level 1 when the game was started with the menu's Tutorial button. Each hint stays
 * until the player has done what it asks.
 */
public class Tutorial {

	private static final String[] HINTS = {
			"Walk with LEFT and RIGHT (or A and D)",
			"Press SPACE to jump from platform to platform",
			"Hold UP (or W) on the ladder to climb it",
			"Press F to throw your pickaxe at the enemies",
			"Ride the elevator up to the bear and reach the EXIT elevator"
	};

	int step = 0; // the hint shown

	public void update() {
		if(step == 0 && (Controller.left || Controller.right)
				|| step == 1 && Controller.jump
				|| step == 2 && Level_1.ladderEntered
				|| step == 3 && Player.pickaxeThrown)
			step++;
	}

	public void draw(Graphics2D g2d) {
		g2d.setColor(new Color(0, 0, 0, 160));
		g2d.fillRect(0, GameFrame.getScreenHeight() - 50, GameFrame.getScreenWidth(), 40);
		g2d.setColor(Color.WHITE);
		g2d.setFont(new Font("Tahoma", Font.BOLD, 20));
		g2d.drawString(HINTS[step], 20, GameFrame.getScreenHeight() - 23);
	}
}
