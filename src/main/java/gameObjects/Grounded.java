package gameObjects;

import lorveZo.Controller;
import lorveZo.Statistics;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import sound.SoundManager;

/**
 * Class inherits from: abstract class Enemy
 * The GroundedClass handles the behavior for non flying enemies which use the ground as a means of attacking our hero
 *
 */
public abstract class Grounded extends Enemy {

	/**
	 * Facing flags, set by move and on collision.
	 */
	protected boolean right, left;
	
	// HOLD THE SPRITE VALUES
	protected ArrayList<BufferedImage> leftSprites, rightSprites;
	
	// CONSTRUCTOR
	public Grounded(float x, float y) {
		super(x, y);
		this.dead = false;
		this.ableToKill = false;
		
		leftSprites = new ArrayList<BufferedImage>();
		rightSprites = new ArrayList<BufferedImage>();
		
		// Runs after the sprite lists exist so that subclasses can fill them. It also runs before
		// subclass field initializers.
		this.initSprites();
	}
	
	// ENEMY MOVEMENT
	@Override
	public void move() {
		if(!this.dead) {
			// Guarantees at least one facing flag is set. Left wins when neither is set.
			if(!this.right) this.left = true;
			
			if(!this.left) this.right = true;
			
			// Patrols between min and max and reverses at each bound.
			this.enemyBounds.x += this.xSpeed;
			if(enemyBounds.x >= max) {
				this.xSpeed = -this.xSpeed;
				// Only the single statement after each Snake check is conditional, and only a
				// Snake updates its facing here.
				if(this instanceof Snake)
				this.left = true;
			}
			if(enemyBounds.x <= min) {
				this.xSpeed = -this.xSpeed;
				if(this instanceof Snake)
				this.right = true;
			}
			
			
			// CHECK IF THE AXE HITS THE ENEMY
			if(this.enemyBounds.intersects(Player.pickaxeBounds) && Player.pickaxeThrown) {
				Player.resetAxe();
				this.health--;
				SoundManager.playSound("hit", false);
			}
			
			if(this.health <= 0) {
				this.dead = true;
				this.ableToKill = true;
				// An empty rectangle never intersects, so a dead enemy stops colliding.
				enemyBounds = new Rectangle2D.Float(0, 0, 0, 0);
			}
			this.checkCollision();
			this.checkKilled();
		}		
	}
	
	// ABSTRACT METHOD TO INITIALIZE SPRITES.
	// NOTICE THAT THE SUBCLASSES MUST IMPLEMENT THIS METHOD
	public abstract void initSprites();
	
	// CHECK IF THE ENEMY IS KILLED .. THEN INCREMENT THE KILL COUNT
	private void checkKilled() {
		if(ableToKill) {
			if(dead) {
				if(this instanceof Snake) {
					Statistics.snakesKilled++;
					this.ableToKill = false;
				} else if(this instanceof Penguin) {
					Statistics.penguinsKilled++;
					this.ableToKill = false;
				} else if(this instanceof RockMan) {
					Statistics.rockmenKilled++;
					this.ableToKill = false;
				} else {
					this.ableToKill = false;
				}
			}
		}
	}
	
	//CHECK IF AN ENEMY HAS COLLIDED WITH THE HERO
	private void checkCollision() {
		if(this.enemyBounds.intersects(Player.player)) {
			// attackPower is not cleared here, so damage repeats on every move while the two
			// overlap.
			Player.health -= this.attackPower;
			// The player is pushed 20 px away from the enemy, and held movement toward it is
			// cancelled. A player at x 100 touching an enemy at x 110 goes to x 80 with
			// Controller.right cleared.
			if(Player.player.x <= this.enemyBounds.x) {
				Player.player.x -= 20;
				Controller.right = false;
				this.xSpeed = -this.xSpeed;
				this.right = true;
				this.left = false;
			}else if(Player.player.x + Player.player.width >= this.enemyBounds.x + this.enemyBounds.width) {
				Player.player.x += 20;
				Controller.left = false;
				this.xSpeed = -this.xSpeed;
				this.left = true;
				this.right = false;
			}
		}
	}
	
	//DRAWS THE ENEMY ON THE CANVAS AS LONG AS THE ENEMY IS WITHIN RENDER LIMITS
	@Override
	public void draw(Graphics2D g2d) {
		if(!this.dead) {
			if(super.withinRenderLimits(this.enemyBounds)) {
						this.animator.updateEnemy(System.currentTimeMillis());
						g2d.drawImage(this.animator.sprite, (int)this.enemyBounds.x, (int)this.enemyBounds.y, null);
			}	
		}
	}

	@Override
	public Rectangle2D.Float getBounds() {
		return this.enemyBounds;
	}
	
}
