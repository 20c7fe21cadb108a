package gameObjects;

import lorveZo.Statistics;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import sound.SoundManager;

/**
 * Class inherits from: abstract class Enemy
 * The Airborne class handles the behavior for airborne enemies which use the sky as a means of attacking our hero
 *
 */

public abstract class Airborne extends Enemy {

	// CONSTRUCTOR
	public Airborne(float x, float y) {
		super(x, y);
		
		this.dead = false;
		this.ableToKill = false;
		
		// Called from the superclass constructor, before subclass field initializers run. Subclass
		// implementations must not depend on their own initialized fields.
		this.initSprites();
	}

	//MOVEMENT
	@Override
	public void move() {
		if(!this.dead) {
			this.enemyBounds.x -= this.xSpeed;
			this.enemyBounds.y += this.ySpeed;
			
			// Vertical speed flips at y 50 and y 520, so the enemy bounces between them.
			if(this.enemyBounds.y <= 50 || this.enemyBounds.y >= 520) this.ySpeed = -this.ySpeed;
			
			// CHECK IF THE PLAYER AXE HITS THE ENEMY
			if(this.enemyBounds.intersects(Player.pickaxeBounds) && Player.pickaxeThrown) {
				// The axe is reset so one throw costs at most one health.
				Player.resetAxe();
				this.health--;
				SoundManager.playSound("hit", false);
			}
			
			if(this.health <= 0) {
				this.dead = true;
				this.ableToKill = true;
				// An empty rectangle never intersects, so a dead enemy cannot be hit or touch the
				// player.
				enemyBounds = new Rectangle2D.Float(0, 0, 0, 0);
			}
			this.checkCollision();
			this.checkKilled();
		}		
	}
	
	// ABSTRACT METHOD TO INITIALIZE SPRITES.
	// NOTICE THAT THE SUBCLASSES MUST IMPLEMENT THIS METHOD
	public abstract void initSprites();

	//CHECKS IF AN ENEMY WAS KILLED AND INCREMENTS THE KILL COUNT
	private void checkKilled() {
		if(ableToKill) {
			if(dead) {
				if(this instanceof Bat) {
					Statistics.batsKilled++;
					this.ableToKill = false;
				} else if(this instanceof Phoenix) {
					Statistics.phoenixKilled++;
					this.ableToKill = false;
				} else if(this instanceof Dragon) {
					Statistics.dragonsKilled++;
					this.ableToKill = false;
				} else {
					this.ableToKill = false;
				}
			}
		}
	}

	//CHECKS IF THERE IS A COLLISION BEYOND THE AXE CASE
	private void checkCollision() {
		if(this.enemyBounds.intersects(Player.player)) {
			Player.health -= this.attackPower;
			this.xSpeed = -this.xSpeed;
			// Damage is dealt only on the first contact, because attackPower stays 0 afterwards.
			this.attackPower = 0;
		}
	}
	
	//DRAWS AN ENEMY ON THE CANVAS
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
