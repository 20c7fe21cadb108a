package gameObjects;

import frames.GameFrame;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Base of all enemies. The bounds start at (x, y) with no size; each enemy's initSprites() sizes
 * them from its sprite.
 */
public abstract class Enemy {

	protected Rectangle2D.Float enemyBounds;
	protected float xSpeed, ySpeed;
	protected float min, max; // patrol range of a grounded enemy
	protected int health, attackPower;
	protected boolean dead, ableToKill;
	protected Animator animator;

	public Enemy(float x, float y) {
		enemyBounds = new Rectangle2D.Float(x, y, 0, 0);
	}

	public abstract void move();

	public abstract void draw(Graphics2D g2d);

	public abstract Rectangle2D.Float getBounds();

	public void setBoundaries(float min, float max) {
		this.min = min;
		this.max = max;
	}

	protected boolean withinRenderLimits(Rectangle2D.Float pictureToBeDrawn) {
		return pictureToBeDrawn.x < GameFrame.getScreenWidth() && pictureToBeDrawn.x + pictureToBeDrawn.width > 0;
	}

	//Loads the kind's sprite, sizes the bounds from it and sets how it moves, how many pickaxe hits it takes and how hard it hits
	protected BufferedImage setUp(String spriteName, float xSpeed, float ySpeed, int health, int attackPower) {
		BufferedImage sprite = Animator.loadSprite(spriteName);
		enemyBounds.width = sprite.getWidth();
		enemyBounds.height = sprite.getHeight();
		this.xSpeed = xSpeed;
		this.ySpeed = ySpeed;
		this.health = health;
		this.attackPower = attackPower;
		return sprite;
	}
}
