/*
 * Common base for the scrolling levels: it holds scroll position, speeds, course flags, images,
 * collision rectangles and the enemy list that each subclass fills. Left and right input never
 * move the player here; move() scrolls the world by shifting every rectangle and enemy. Subclasses
 * supply the course and its behaviour through the abstract methods, and must set bounds and
 * enemies before move() runs.
 */
package states;

import lorveZo.CollisionHandler;
import lorveZo.Controller;

import frames.GameFrame;

import gameObjects.Enemy;
import gameObjects.Player;

import jalbetec.ImagesLoader;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public abstract class LevelState  {
	
	
	protected float x, y; //position of level background
	/**
	 * Per move call, rectangles and enemies shift 5 while the background shifts 0.3, so the
	 * background scrolls slower than the course.
	 */
	protected float foreGroundSpeed;
	protected float backGroundSpeed;
	protected float ySpeed;
	protected float movingPlatformSpeed;
	protected float platFormXSpeed;
	protected float fallSpeed;
	//Course specific values
	protected boolean enteredBossElevator = false;
	protected boolean enteredPlatformToBossElevator = false;
	protected boolean yDownPlatform = false;
	protected boolean yUpPlatform = false;
	protected boolean[] forwardPlatform = new boolean[2];
	protected boolean[] fallWhenEnteredPlatform = new boolean[4];
	//Graphics
	protected Image backGround;
	protected Image[] foreGround;
	//Collision helpers
	protected Rectangle2D.Float[] bounds;
	protected CollisionHandler ch;
	//Enemies
	protected ArrayList<Enemy> enemies;
	
	/**
	 * Images are chosen by runtime subclass before any subclass constructor body runs, so
	 * subclasses can size their bounds from foreGround.
	 */
	public LevelState(float x, float y) {
		this.x = x;
		this.y = y;
		this.foreGroundSpeed = 5.0f;
		backGroundSpeed = 0.3f;
		movingPlatformSpeed = 0.7f;
		platFormXSpeed = 1.5f;
		ySpeed = 0.8f;
		fallSpeed = 1.1f;
		//Level specific stuff
		if(this instanceof Level_1) {
			backGround = ImagesLoader.getLevel1BG();
			foreGround = ImagesLoader.getLevel1Images();
		}
		else if(this instanceof Level_2) {
			backGround = ImagesLoader.getLevel2BG();
			foreGround = ImagesLoader.getLevel2Images();
		}
		else if(this instanceof Level_3) {
			backGround = ImagesLoader.getLevel3BG();
			foreGround = ImagesLoader.getLevel3Images();
		}
		ch = new CollisionHandler();
	}	

	protected abstract void setUpEnemies();
	protected abstract void handleCollision();
	protected abstract void lockEnemiesToPlatforms();
	protected abstract void movePlatforms();
	protected abstract void initBounds();
	protected abstract void draw(Graphics2D g2d);
	
	/**
	 * Clears the shared state only; subclasses rebuild bounds and enemies after calling this.
	 */
	protected void resetLevel() {
		x = 0.0f;
		y = 0.0f;
		Player.player.x = 250.0f;
		Player.player.y = 100.0f;
		Player.health = 100;
		enteredBossElevator = false;
		enteredPlatformToBossElevator = false;
		yDownPlatform = false;
		yUpPlatform = false;
		forwardPlatform = new boolean[2];
		fallWhenEnteredPlatform = new boolean[4];
	}
	
	/**
	 * Ten calls with left held move the background 3 and every rectangle and enemy 50; holding
	 * both keys cancels out.
	 */
	protected void move() {
		if(Controller.left) {
			x += backGroundSpeed;
			for(Enemy enemy: this.enemies)
				enemy.getBounds().x += foreGroundSpeed; 
			for(Rectangle2D.Float r: this.bounds)
				r.x += foreGroundSpeed;
			lockEnemiesToPlatforms();
		}
		if(Controller.right) {
			x -= backGroundSpeed;
			for(Enemy enemy: this.enemies)
				enemy.getBounds().x -= foreGroundSpeed;
			for(Rectangle2D.Float r: this.bounds)
				r.x -= foreGroundSpeed;
			lockEnemiesToPlatforms();
		}
	}
	
	protected void moveEnemies() {
		for(Enemy enemy: enemies)
			enemy.move();
	}
	
	/**
	 * Only horizontal overlap with the screen is checked: an 80 wide rectangle at x -100 ends at
	 * -20 and is skipped.
	 */
	protected boolean withinRenderLimits(Rectangle2D.Float pictureToBeDrawn) {
		if(!(pictureToBeDrawn.x < GameFrame.getScreenWidth() && pictureToBeDrawn.x +
				pictureToBeDrawn.width > 0))
			return false;
		return true;
	}
}
