/*
 * Builds and runs level 2: a fixed table of collision rectangles, enemies placed on those
 * rectangles, and the per-tick movement, collision and drawing of both. The named int constants
 * index into the bounds array and the enemies list, so their values depend on the exact order in
 * which initBounds, resetLevel and setUpEnemies fill them. Each tick, move() shifts the platforms,
 * resolves the player against every rectangle and then moves the enemies, while draw() renders the
 * same rectangles with their foreground images. Landing on one marked grass block scrolls the
 * world sideways until the boss elevator arrives, and standing on that elevator scrolls everything
 * vertically to the second boss mountain. Touching the exit elevator clears GameHandler.isLevel_2,
 * sets GameHandler.isHighScore and reports the score; static flags let other code read completion
 * or request a reset.
 */
package states;

import lorveZo.Controller;
import lorveZo.Statistics;

import gameObjects.DevilDog;
import gameObjects.Enemy;
import gameObjects.Penguin;
import gameObjects.Phoenix;
import gameObjects.Player;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import sound.SoundManager;

/**
 * Represents level 2 of the game.
 */
public class Level_2 extends LevelState {
	/*
	 * Asset mapping, for clearer reading
	 */
	private final int SMALL_IMG			   		= 0, BIG_IMG	    	   = 1,
	BIG_POKE_BOTH_IMG	   = 2, BIG_POKE_BOTH_LADDER_IMG  = 3,
	VERY_SMALL_IMG		   = 4, ENTRY_ELEVATOR_IMG 		  = 5,
	BOSS_ELEVATOR_IMG      = 6, EXIT_ELEVATOR_IMG         = 7,
	BOSS_MOUNTAIN_IMG 	   = 8;
	/**
	 * Indices into bounds, in the order the array literal lists them: 0–3 are small platforms, 4–8
	 * big ones, 9–15 grass blocks, 16–18 elevators, 19–20 boss mountains and 21–22 ladders. The
	 * unnamed slots 1, 2 and 11 are reached only through the loops in draw, and reordering the
	 * literal breaks every use of these names.
	 */
	private final int SMALL	   = 0, SMALL_4				  = 3, BIG			         	   = 4, BIG_2		       = 5,
					BIG_POKE_BOTH  = 6, BIG_POKE_BOTH_LADDER  = 7, BIG_POKE_BOTH_LADDER_2 = 8,
					VERY_SMALL     = 9, VERY_SMALL_2		  = 10, VERY_SMALL_4 		   = 12, VERY_SMALL_5  = 13,
					VERY_SMALL_6   = 14, VERY_SMALL_7  		  = 15, ENTRY_ELEVATOR 		   = 16, BOSS_ELEVATOR = 17,
					EXIT_ELEVATOR  = 18, BOSS_MOUNTAIN 		  = 19, BOSS_MOUNTAIN_2		   = 20, LADDER        = 21,
					LADDER_2	   = 22;
	/**
	 * Indices into enemies: setUpEnemies adds eight Phoenix first (0–7), so the Penguins for
	 * bounds 5–8 land at 8–11 and the DevilDog at 12.
	 */
	private final int PENGUIN = 8, PENGUIN_2 = 9, PENGUIN_3 = 10, PENGUIN_4 = 11,
					  DEVIL_DOG = 12;

	/**
	 * Static, so it is shared by every Level_2 instance; it is set on touching the exit elevator
	 * and cleared by resetLevel().
	 */
	private static boolean finishedLevel = false;
	/**
	 * When true, the next handleCollision rebuilds the level without costing a continue and zeroes
	 * Statistics.livesLost, then clears this flag again.
	 */
	public static boolean resetLevel;

	/**
	 * Creates a level_2 with the specified parameters.
	 *
	 * @param x the x coordinate to spawn at
	 * @param y the y coordinate to spawn at
	 */
	public Level_2(float x, float y) {
		super(x, y);
		// initBounds reads foreGround image sizes, and setUpEnemies places Penguins and the
		// DevilDog from bounds, so these two calls must stay in this order.
		initBounds();
		setUpEnemies();
	}

	/**
	 * Sets whether the player has completed
	 * the level
	 *
	 * @param finished answer to whether player has finished
	 * the level
	 */
	public static void setLevelFinished(boolean finished) {
		finishedLevel = finished;
	}

	/**
	 * Method to determine whether player has finished
	 * this level
	 *
	 * @return true if player has finished level, else false
	 */
	public static boolean isLevelFinished() {
		return finishedLevel;
	}

	/**
	 * Rectangles of height 1 or 5 are thin landing surfaces along the top of their image, and the
	 * rest use the full image size. Each ladder is a 100-wide strip starting at its platform's
	 * top, e.g. x 2215 = 2095 + 120, which lies inside the platform at x 2095.
	 */
	@Override
	public void initBounds() {
		/*
		 * Initialize all the bounds of platforms and objects
		 * the player can collide with
		 */
		bounds = new Rectangle2D.Float[] {
				// Small platforms
				new Rectangle2D.Float(4560, 390, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6000, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2110, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2730, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),

				// Pokeballs and Ladder
				new Rectangle2D.Float(3390, 345, foreGround[BIG_IMG].getWidth(null), 1f),
				new Rectangle2D.Float(6450, 430, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(5200, 274, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(2095, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1f),
				new Rectangle2D.Float(2890, 250, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1f),

				// Grass Terrain Bounds
				new Rectangle2D.Float(1630, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1800, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1960, 520, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4100, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4370, 420, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5030, 330, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7100, 360, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),

				// Elevators and boss mountains
				new Rectangle2D.Float(245,  200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(8500, 360, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(9890, 360, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(8650, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5f),

				// Ladders
				new Rectangle2D.Float(2215, 150, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
				new Rectangle2D.Float(3020, 250, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null))
		};
	}

	/**
	 * Rebuilds the level after a fall, a death or a forced reset: the base reset runs first, then
	 * the geometry and the enemies are recreated so moved and scrolled platforms return to their
	 * start.
	 */
	@Override
	public void resetLevel() {
		super.resetLevel();

		// Same coordinates as initBounds; the two lists must be edited together, or a reset
		// changes the layout of the level.
		bounds = new Rectangle2D.Float[] {
				// Small platforms
				new Rectangle2D.Float(4560, 390, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6000, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2110, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2730, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),

				// Pokeballs and Ladder
				new Rectangle2D.Float(3390, 345, foreGround[BIG_IMG].getWidth(null), 1f),
				new Rectangle2D.Float(6450, 430, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(5200, 274, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(2095, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1f),
				new Rectangle2D.Float(2890, 250, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1f),

				// Grass Terrain Bounds
				new Rectangle2D.Float(1630, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1800, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1960, 520, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4100, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4370, 420, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5030, 330, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7100, 360, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),

				// Elevators and boss mountains
				new Rectangle2D.Float(245,  200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(8500, 360, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(9890, 360, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5f),
				new Rectangle2D.Float(8650, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5f),

				// Ladders
				new Rectangle2D.Float(2215, 150, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
				new Rectangle2D.Float(3020, 250, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null))
		
		};
		
		// Must follow the new bounds, because enemy spawn points are read from them.
		setUpEnemies();
		
		// Clears the boss elevator trigger so that the vertical scroll in movePlatforms no longer
		// runs.
		enteredBossElevator = false;
		finishedLevel = false;
		
		SoundManager.switchTrack("lv2", true);
	}

	/**
	 * Builds a new list on each call, so the earlier enemy objects are dropped.
	 */
	@Override
	public void setUpEnemies() {
		enemies = new ArrayList<>();

		// Eight Phoenix spaced 1200 apart at y 400: x = 500, 1700, …, 8900.
		float x = 500, y = 400;
		for(int i = 0; i < 8; i++) {
			enemies.add(new Phoenix(x, y));
			x += 1200;
		}
		// Penguins on bounds 5–8, each centred on its platform and 50 above its top; on BIG_2 that
		// is x = 6450 + width/2 and y = 380.
		for(int i = BIG_2; i <= BIG_POKE_BOTH_LADDER_2; i++)
			enemies.add(new Penguin(bounds[i].x + (bounds[i].width / 2f),
					                bounds[i].y - 50));
		// The DevilDog is centred on the second boss mountain, 69 above its top, so it starts at y
		// -451 before any scrolling.
		enemies.add(new DevilDog(bounds[BOSS_MOUNTAIN_2].x + (bounds[BOSS_MOUNTAIN_2].width / 2f),
								 bounds[BOSS_MOUNTAIN_2].y - 69));
	}

	/**
	 * Limits each Penguin and the DevilDog to the x span of its platform, from the left edge to
	 * the right edge minus the enemy's own width, so the enemy stays fully on it. The limits are
	 * read from the current bounds, so this must run again after platforms move sideways.
	 */
	@Override
	public void lockEnemiesToPlatforms() {
		enemies.get(PENGUIN).setBoundaries(bounds[BIG_2].x, bounds[BIG_2].x + bounds[BIG_2].width -  enemies.get(PENGUIN).getBounds().width);
		enemies.get(PENGUIN_2).setBoundaries(bounds[BIG_POKE_BOTH].x, bounds[BIG_POKE_BOTH].x + bounds[BIG_POKE_BOTH].width - enemies.get(PENGUIN_2).getBounds().width);
		enemies.get(PENGUIN_3).setBoundaries(bounds[BIG_POKE_BOTH_LADDER].x, bounds[BIG_POKE_BOTH_LADDER].x + bounds[BIG_POKE_BOTH_LADDER].width - enemies.get(PENGUIN_3).getBounds().width);
		enemies.get(PENGUIN_4).setBoundaries(bounds[BIG_POKE_BOTH_LADDER_2].x, bounds[BIG_POKE_BOTH_LADDER_2].x + bounds[BIG_POKE_BOTH_LADDER_2].width - enemies.get(PENGUIN_4).getBounds().width);
		enemies.get(DEVIL_DOG).setBoundaries(bounds[BOSS_MOUNTAIN_2].x, bounds[BOSS_MOUNTAIN_2].x + bounds[BOSS_MOUNTAIN_2].width - enemies.get(DEVIL_DOG).getBounds().width);
	}

	/**
	 * Bounds 0, 9 and 12 move by +movingPlatformSpeed and bounds 10, 13 and 14 by the opposite,
	 * all driven by one shared speed.
	 */
	@Override
	public void movePlatforms() {
		bounds[SMALL].y      += movingPlatformSpeed;
		bounds[VERY_SMALL].y += movingPlatformSpeed;

		bounds[VERY_SMALL_2].y  -= movingPlatformSpeed;
		bounds[VERY_SMALL_4].y  += movingPlatformSpeed;
		bounds[VERY_SMALL_5].y  -= movingPlatformSpeed;
		bounds[VERY_SMALL_6].y  -= movingPlatformSpeed;

		// If any platform is at the height limit, move in opposite direction
		if(  bounds[SMALL].y <= 100 			|| bounds[VERY_SMALL].y <= 100
		  || bounds[VERY_SMALL_2].y <= 100 		|| bounds[VERY_SMALL_4].y <= 100
		  || bounds[VERY_SMALL_5].y <= 100 		|| bounds[VERY_SMALL_6].y <= 100) {
			// Flipping the one shared speed reverses every moving platform at once, so they stay
			// in step within the y range 100 to 500.
			movingPlatformSpeed = -movingPlatformSpeed;
		}
		if(  bounds[SMALL].y >= 500 			|| bounds[VERY_SMALL].y >= 500
		  || bounds[VERY_SMALL_2].y >= 500    	|| bounds[VERY_SMALL_4].y >= 500
		  || bounds[VERY_SMALL_5].y >= 500    	|| bounds[VERY_SMALL_6].y >= 500) {
			movingPlatformSpeed = -movingPlatformSpeed;
		}

		// Move boss mountain for player to walk onto
		if(bounds[ENTRY_ELEVATOR].y > bounds[BOSS_MOUNTAIN].y)
			bounds[BOSS_MOUNTAIN].y += ySpeed;

		// If player reaches the platform to the boss elevator, move background
		// and all other map objects left
		if(enteredPlatformToBossElevator && bounds[VERY_SMALL_7].x + bounds[VERY_SMALL_7].width < bounds[BOSS_ELEVATOR].x) {
			// Scrolls the world left until the boss elevator's left edge reaches the right edge of
			// VERY_SMALL_7 (x 7100 plus its width). That block is held still so the player
			// standing on it is not carried along; Rectangle2D.equals compares geometry, so any
			// rectangle equal to it is skipped as well.
			x -= backGroundSpeed;
			for(Rectangle2D.Float r : bounds)
				if(!r.equals(bounds[VERY_SMALL_7]))
					r.x -= platFormXSpeed;

			for(Enemy enemy : enemies)
				enemy.getBounds().x -= platFormXSpeed;
			// Enemies have shifted with the world, so their patrol limits are recomputed from the
			// moved platforms.
			lockEnemiesToPlatforms();
		}
		
		// If player enters the elavator leading to the boss, move background 
		// and all other map objects up
		if(enteredBossElevator && bounds[BOSS_ELEVATOR].y > bounds[BOSS_MOUNTAIN_2].y) {
			// Moves everything except the two elevators by ySpeed each tick until
			// BOSS_MOUNTAIN_2's y is no longer less than the boss elevator's; from the starting
			// values -382 and 360 that is 742 units. setBoundaries is only given x values, so no
			// re-lock is needed here.
			y += backGroundSpeed;
			for(Rectangle2D.Float r : bounds)
				if(!r.equals(bounds[BOSS_ELEVATOR]) && !r.equals(bounds[EXIT_ELEVATOR]))
					r.y += ySpeed;
			for(Enemy enemy : enemies)
				enemy.getBounds().y += ySpeed;
		}
	}

	@Override
	public void handleCollision() {
		// The side tests are tried in order for each rectangle and only the first that holds acts,
		// with ladders excluded from all four so the player passes through them. The climb step
		// sits in the same else chain, so it runs once for every rectangle whose tests all fail:
		// with all 23 failing, the player rises 23 × 0.4 = 9.2 per tick.
		for(Rectangle2D.Float r : bounds) {
			if(ch.fromRight(r) && !r.equals(bounds[LADDER]) && !r.equals(bounds[LADDER_2])) {
				Player.player.x = (r.x + r.width);
				// Clearing the input flag stops continued left movement from undoing the
				// push-back.
				Controller.left = false;
			}
			else if(ch.fromTop(r) && !r.equals(bounds[LADDER]) && !r.equals(bounds[LADDER_2])) {
				Player.player.y 		  = (r.y - Player.player.height);

				// Landing on top of these rectangles sets the triggers that movePlatforms reads to
				// start the two scrolls.
				if(r.equals(bounds[VERY_SMALL_7]))
					enteredPlatformToBossElevator = true;
				if(r.equals(bounds[BOSS_ELEVATOR]))
					enteredBossElevator = true;
				// Standing on the exit elevator lifts it 0.8 per tick, so the exit test below
				// finds the player in it.
				if(r.equals(bounds[EXIT_ELEVATOR]))
					bounds[EXIT_ELEVATOR].y -= ySpeed;
			}
			else if(ch.fromLeft(r) && !r.equals(bounds[LADDER]) && !r.equals(bounds[LADDER_2])) {
				Player.player.x = (r.x - Player.player.width);
				Controller.right = false;
			}
			else if(ch.fromBottom(r) && !r.equals(bounds[LADDER]) && !r.equals(bounds[LADDER_2]))
				Player.player.y 		  = (r.y + r.height);
			else if((Player.player.intersects(bounds[LADDER]) && Controller.up) || (Player.player.intersects(bounds[LADDER_2]) && Controller.up))
				Player.player.y 		  -= 0.4f;
		}

		// The resetLevel() override shown here does not touch the static resetLevel flag, so the
		// flag still separates a forced reset from a fall or death when it is read just below.
		if(Player.playerFell || resetLevel || Player.playerDied) {
			// Decrement continues if player fell or died
			resetLevel();
			if(!resetLevel) {
				Statistics.livesLost++;
				Player.continues--;
			}
			Statistics.resetLevel2Score();
			// A forced reset also zeroes livesLost, after the level score has been reset.
			if(resetLevel)
				Statistics.livesLost = 0;
			Player.playerFell = false;
			// All three triggers are cleared so the reset runs only once per event.
			resetLevel		  = false;
			Player.playerDied = false;
		}

		// Nothing here ends the intersection, so these steps repeat on each tick that the player
		// stays in the elevator while move() still runs.
		if(Player.player.intersects(bounds[EXIT_ELEVATOR])) {
			finishedLevel = true;
			GameHandler.isLevel_2    = false;
			
			HighScore.setLevelNr(2);
			GameHandler.isHighScore   = true;
			
			Statistics.reportTotalScoreLV2();		
		}
	}

	@Override
	public void move() {
		// Platforms move before collisions so the player is resolved against this tick's
		// positions, and enemies move last.
		super.move();
		movePlatforms();
		handleCollision();
		super.moveEnemies();
	}

	@Override
	public void draw(Graphics2D g2d) {
		// The background is drawn first so every other layer covers it; it is shifted 300 up and
		// stretched to height 1000 at its own width, with x and y as the scroll offsets changed in
		// movePlatforms.
		g2d.drawImage(backGround, (int)x, (int)y - 300, backGround.getWidth(null), 1000, null);

		if(super.withinRenderLimits(bounds[BIG_POKE_BOTH]))
			g2d.drawImage(foreGround[BIG_POKE_BOTH_IMG],
					(int)bounds[BIG_POKE_BOTH].x,
					(int)bounds[BIG_POKE_BOTH].y, null);

		if(super.withinRenderLimits(bounds[BIG_POKE_BOTH_LADDER]))
			g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG],
					(int)bounds[BIG_POKE_BOTH_LADDER].x,
					(int)bounds[BIG_POKE_BOTH_LADDER].y, null);

		if(super.withinRenderLimits(bounds[BIG_POKE_BOTH_LADDER_2]))
			g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG],
					(int)bounds[BIG_POKE_BOTH_LADDER_2].x,
					(int)bounds[BIG_POKE_BOTH_LADDER_2].y, null);

		if(super.withinRenderLimits(bounds[BIG]))
			g2d.drawImage(foreGround[BIG_IMG],
					(int)bounds[BIG].x,
					(int)bounds[BIG].y, null);

		if(super.withinRenderLimits(bounds[BIG_2]))
			g2d.drawImage(foreGround[BIG_IMG],
					(int)bounds[BIG_2].x,
					(int)bounds[BIG_2].y, null);

		// Covers grass blocks 9–15, including the unnamed index 11; all of them share one image.
		for(int i = VERY_SMALL; i <= VERY_SMALL_7; i++)
			if(super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[VERY_SMALL_IMG],
						(int)bounds[i].x,
						(int)bounds[i].y, null);

		// Covers small platforms 0–3, including the unnamed indices 1 and 2.
		for(int i = SMALL; i <= SMALL_4; i++)
			if(super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[SMALL_IMG],
						(int)bounds[i].x,
						(int)bounds[i].y, null);

		// Elevator images are placed so their bottom sits 10 below the thin bound's top: with an
		// image 200 high and a bound at y 360, the image runs from 170 to 370.
		if(super.withinRenderLimits(bounds[ENTRY_ELEVATOR]))
			g2d.drawImage(foreGround[ENTRY_ELEVATOR_IMG],
					(int)bounds[ENTRY_ELEVATOR].x,
					(int)bounds[ENTRY_ELEVATOR].y - foreGround[ENTRY_ELEVATOR_IMG].getHeight(null) + 10, null);

		if(super.withinRenderLimits(bounds[BOSS_ELEVATOR]))
			g2d.drawImage(foreGround[BOSS_ELEVATOR_IMG],
					(int)bounds[BOSS_ELEVATOR].x,
					(int)bounds[BOSS_ELEVATOR].y - foreGround[BOSS_ELEVATOR_IMG].getHeight(null) + 10, null);

		if(super.withinRenderLimits(bounds[EXIT_ELEVATOR]))
			g2d.drawImage(foreGround[EXIT_ELEVATOR_IMG],
					(int)bounds[EXIT_ELEVATOR].x,
					(int)bounds[EXIT_ELEVATOR].y - foreGround[EXIT_ELEVATOR_IMG].getHeight(null) + 10,
					null);

		if(super.withinRenderLimits(bounds[BOSS_MOUNTAIN]))
			g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG],
					(int)bounds[BOSS_MOUNTAIN].x,
					(int)bounds[BOSS_MOUNTAIN].y, null);
		
		if(super.withinRenderLimits(bounds[BOSS_MOUNTAIN_2]))
			g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG],
					(int)bounds[BOSS_MOUNTAIN_2].x,
					(int)bounds[BOSS_MOUNTAIN_2].y, null);

		// Enemies are drawn last, over the terrain; the ladder bounds have no drawing of their own
		// here.
		for(Enemy enemy : enemies) enemy.draw(g2d);
	}
}
