package gameObjects;

import lorveZo.Controller;

import frames.GameFrame;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * The hero. It never moves sideways by itself, the levels scroll the world under it. Each tick it
 * falls, jumps when it stands on something and flies its pickaxe in the direction it faces.
 */
public class Player {

	public static final float MAX_FALL_SPEED = 15.0f;
	// A jump rises about 200 px and stays about 60 ticks in the air, which carries it about 300 px
	// at the level's scroll speed of 5.
	private static final float GRAVITY = 0.45f;
	private static final float JUMP_SPEED = 13.4f;
	private static final float AXE_SPEED = 12.0f;

	public static Rectangle2D.Float player = new Rectangle2D.Float(250, 100, 50, 100);
	public static Rectangle2D.Float pickaxeBounds = new Rectangle2D.Float(0, 0, 30, 30);
	public static int health = 100;
	public static int continues = 3;
	public static boolean pickaxeThrown, playerFell, playerDied;

	private BufferedImage sprite, pickaxe;
	private float ySpeed;
	private float axeSpeed;
	private float fallenTo = player.y; // where the last tick's fall left the player
	private boolean facingRight = true;

	public Player() {
		sprite = Animator.loadSprite("player");
		pickaxe = Animator.loadSprite("pickaxe");
	}

	public static void resetAxe() {
		pickaxeThrown = false;
	}

	public void update() {
		// The level moved the player since the last fall: lifted means it stands on something (or
		// climbs), pushed down means it bumped its head. Either way the fall or rise stops.
		boolean standing = player.y < fallenTo;
		if(player.y != fallenTo)
			ySpeed = 0;
		if(standing && Controller.jump)
			ySpeed = -JUMP_SPEED;
		ySpeed = Math.min(ySpeed + GRAVITY, MAX_FALL_SPEED);
		player.y += ySpeed;
		fallenTo = player.y;

		if(Controller.right)
			facingRight = true;
		else if(Controller.left)
			facingRight = false;
		//throw the pickaxe from the player's hand, low enough to hit the smallest enemy
		if(Controller.throwAxe && !pickaxeThrown) {
			pickaxeThrown = true;
			axeSpeed = facingRight ? AXE_SPEED : -AXE_SPEED;
			pickaxeBounds.x = player.x + (player.width - pickaxeBounds.width) / 2;
			pickaxeBounds.y = player.y + player.height / 2;
		}
		if(pickaxeThrown) {
			pickaxeBounds.x += axeSpeed;
			if(pickaxeBounds.x > GameFrame.getScreenWidth() || pickaxeBounds.x + pickaxeBounds.width < 0)
				resetAxe();
		}
		playerFell = player.y > GameFrame.getScreenHeight();
		playerDied = health <= 0;
	}

	public void draw(Graphics2D g2d) {
		g2d.drawImage(sprite, (int)player.x, (int)player.y, null);
		if(pickaxeThrown)
			g2d.drawImage(pickaxe, (int)pickaxeBounds.x, (int)pickaxeBounds.y, null);
	}
}
