/*
 * Runs the first level: a fixed course of platform rectangles, bats, three patrolling snakes and a
 * bear on the boss mountain, with a ladder, a boss elevator and an exit elevator that ends the
 * level. Each frame move() scrolls the world, resolves collisions, runs the elevator motion, moves
 * enemies and updates the tutorial, then draw() paints the result. Tile images, rectangles and
 * enemies are tied together by the index constants, so bounds order, image order and enemy add
 * order must stay in step.
 */
package states;

import lorveZo.Controller;
import lorveZo.Statistics;

import frames.MainMenu;

import gameObjects.Bat;
import gameObjects.Bear;
import gameObjects.Enemy;
import gameObjects.Player;
import gameObjects.Snake;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import sound.SoundManager;

public class Level_1 extends LevelState {

	private static boolean finishedLevel = false;
	public static boolean resetLevel;
	public static boolean ladderEntered = false;
	
	private Tutorial tutorial;
	
	//Our image legend
	private final int BIG_POKE_RIGHT_IMG = 0;
	private final int SMALL_IMG = 1;
	private final int BIG_IMG = 2;
	private final int BIG_POKE_BOTH_IMG = 3;
	private final int BIG_POKE_BOTH_LADDER_IMG = 4;
	private final int BIG_POKE_LEFT_IMG = 5;
	private final int VERY_SMALL_IMG = 6;
	private final int BOSS_ELEVATOR_IMG = 7;
	private final int BOSS_MOUNTAIN_IMG = 8;
	private final int EXIT_ELEVATOR_IMG = 9;
	
	//Our bounds legend
	private final int BIG_POKE_RIGHT = 0;
	private final int BIG_POKE_RIGHT_2 = 1;
	private final int SMALL = 2;
	private final int SMALL_2 = 3;
	private final int BIG = 4;
	private final int BIG_2 = 5;
	private final int BIG_POKE_BOTH = 6;
	private final int BIG_POKE_BOTH_LADDER = 7;
	private final int BIG_POKE_LEFT = 8;
	private final int VERY_SMALL = 9;
	/**
	 * Bounds indexes are positions in the initBounds array; index 10, the middle very small tile,
	 * has no name and is reached only through the VERY_SMALL to VERY_SMALL_3 draw loop.
	 */
	private final int VERY_SMALL_3 = 11;
	private final int BOSS_ELEVATOR = 12;
	private final int BOSS_MOUNTAIN = 13;
	private final int EXIT_ELEVATOR = 14;
	private final int LADDER = 15;
	
	//Our enemy legend
	private final int SNAKE = 7;
	/**
	 * Enemy indexes follow add order in setUpEnemies: seven bats fill 0 to 6, so the snakes are 7
	 * to 9 and the bear 10; changing the bat count moves them all.
	 */
	private final int SNAKE_2 = 8;
	private final int SNAKE_3 = 9;
	private final int BEAR = 10;
	
	/**
	 * Order matters: super picks the foreGround images that initBounds measures, and setUpEnemies
	 * places snakes and the bear from the bounds just built.
	 */
	public Level_1(float x, float y) {
		super(x, y);
		initBounds();
		tutorial = new Tutorial();
		setUpEnemies();
	}
	
	/**
	 * Sizes come from the images except where a rectangle is meant as a thin surface: the ladder
	 * platform is 1 high so only its top is solid, the elevators are 5 high, and the
	 * BIG_POKE_RIGHT pieces are 40 narrower than their picture. The last, 70 wide rectangle is the
	 * climbable ladder zone that handleCollision treats as non-solid.
	 */
	public void initBounds(){
		bounds = new Rectangle2D.Float[]{
				new Rectangle2D.Float(-220, 220 , foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) -40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
				new Rectangle2D.Float(3850, 320, foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) - 40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
				
				new Rectangle2D.Float(300, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4550, 300, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				
				new Rectangle2D.Float(750, 450, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(3100, 350, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),

				new Rectangle2D.Float(1600, 260, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				
				new Rectangle2D.Float(900, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
				
				new Rectangle2D.Float(1300, 300, foreGround[BIG_POKE_LEFT_IMG].getWidth(null), foreGround[BIG_POKE_LEFT_IMG].getHeight(null)),
				
				new Rectangle2D.Float(500, 100, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2500, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2850, 350, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				
				new Rectangle2D.Float(5150, 300, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
				
				new Rectangle2D.Float(5300, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
				
				new Rectangle2D.Float(6550, 300, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
				
				new Rectangle2D.Float(1050, 120, 70, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)) // ladder
		};	
	}
	
	public static void setLevelFinished(boolean val) {
		finishedLevel = val;
	}
	
	public static boolean isLevelFinished() {
		return finishedLevel;
	}
	
	/**
	 * Restores the start layout after super clears position, player and flags; the rectangle list
	 * repeats initBounds value for value and must stay equal to it, and enemies are rebuilt after
	 * it because their spawn points read these bounds.
	 */
	public void resetLevel() {
		super.resetLevel();
		bounds = new Rectangle2D.Float[]{
				new Rectangle2D.Float(-220, 220 , foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) -40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
				new Rectangle2D.Float(3850, 320, foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) - 40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
				
				new Rectangle2D.Float(300, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4550, 300, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				
				new Rectangle2D.Float(750, 450, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(3100, 350, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),

				new Rectangle2D.Float(1600, 260, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				
				new Rectangle2D.Float(900, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
				
				new Rectangle2D.Float(1300, 300, foreGround[BIG_POKE_LEFT_IMG].getWidth(null), foreGround[BIG_POKE_LEFT_IMG].getHeight(null)),
				
				new Rectangle2D.Float(500, 100, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2500, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2850, 350, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				
				new Rectangle2D.Float(5150, 300, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
				
				new Rectangle2D.Float(5300, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
				
				new Rectangle2D.Float(6550, 300, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
				
				new Rectangle2D.Float(1050, 120, 70, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)) // ladder
		};
		finishedLevel = false;
		setUpEnemies();
		SoundManager.switchTrack("lv1", true);
	}
	/**
	 * Replaces the whole enemy list. Bats spawn at y 300 every 1000 units from x 700, giving 700,
	 * 1700 up to 6700.
	 */
	public void setUpEnemies() {
		enemies = new ArrayList<>();
		//spawn dem bats
		float x = 700.0f;
		float y = 300.0f;
		for(int i=0;i<7;i++) {
			enemies.add(new Bat(x,y));
			x+=1000.0f;
		}
		// Each snake starts at the middle of its platform, 38 above its top; for BIG_POKE_BOTH at
		// x 1600, y 260 that is x 1600 plus half its width, y 222.
		enemies.add(new Snake(bounds[BIG_POKE_BOTH_LADDER].x + bounds[BIG_POKE_BOTH_LADDER].width / 2,bounds[BIG_POKE_BOTH_LADDER].y-38));
		enemies.add(new Snake(bounds[BIG_POKE_BOTH].x + bounds[BIG_POKE_BOTH].width / 2,bounds[BIG_POKE_BOTH].y-38));
		enemies.add(new Snake(bounds[BIG_POKE_RIGHT_2].x + bounds[BIG_POKE_RIGHT_2].width / 2,bounds[BIG_POKE_RIGHT_2].y-38));
		// The bear starts centred on the mountain, 64 above its top.
		enemies.add(new Bear(bounds[BOSS_MOUNTAIN].x + bounds[BOSS_MOUNTAIN].width / 2,bounds[BOSS_MOUNTAIN].y-64));
	}
	
	/**
	 * The right limit is the platform's right edge less the enemy's width, so the whole enemy
	 * stays on it; bats get no limits. Called after every scroll step because platform x values
	 * change.
	 */
	public void lockEnemiesToPlatforms() {
		//first ensure that the snake stays on the ladder platform
		enemies.get(SNAKE).setBoundaries(bounds[BIG_POKE_BOTH_LADDER].x, bounds[BIG_POKE_BOTH_LADDER].x+bounds[BIG_POKE_BOTH_LADDER].width - enemies.get(SNAKE).getBounds().width);
		//then ensure that snake stays on his home platform
		enemies.get(SNAKE_2).setBoundaries(bounds[BIG_POKE_BOTH].x, bounds[BIG_POKE_BOTH].x+bounds[BIG_POKE_BOTH].width - enemies.get(SNAKE_2).getBounds().width);
		//then ensure that snake stays on his home platform
		enemies.get(SNAKE_3).setBoundaries(bounds[BIG_POKE_RIGHT_2].x, bounds[BIG_POKE_RIGHT_2].x+bounds[BIG_POKE_RIGHT_2].width - enemies.get(SNAKE_3).getBounds().width);
		//and finally, lock the bear to bear home island
		enemies.get(BEAR).setBoundaries(bounds[BOSS_MOUNTAIN].x, bounds[BOSS_MOUNTAIN].x + bounds[BOSS_MOUNTAIN].width - enemies.get(BEAR).getBounds().width);
	}

	
	/**
	 * While the boss elevator is entered and still below the mountain top, every other rectangle
	 * moves down 0.8 per call, so the elevator seems to rise. From the start layout the gap is 300
	 * minus -382, 682, so the motion stops after about 853 calls.
	 */
	public void movePlatforms(){
		if(enteredBossElevator && bounds[BOSS_ELEVATOR].y > bounds[BOSS_MOUNTAIN].y){
			y+=backGroundSpeed;
			for(Rectangle2D.Float r:bounds){
				if(!r.equals(bounds[BOSS_ELEVATOR]) && !r.equals(bounds[EXIT_ELEVATOR]))
					r.y+= ySpeed;
			}
			enemies.get(BEAR).getBounds().y += ySpeed; //move the bear down along with the elevator animation
		}
	}
	
	/**
	 * Pushes the player out of each rectangle and clears the matching direction key so move()
	 * stops scrolling into it. Per rectangle only the first matching side applies: right, top,
	 * left, bottom, then ladder.
	 */
	public void handleCollision(){
		for(Rectangle2D.Float obstacle:bounds){
			if(ch.fromRight(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.x = obstacle.x + obstacle.width;
				Controller.left = false;
			}else if(ch.fromTop(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.y = obstacle.y - Player.player.height;
				
				// Landing on the boss elevator starts movePlatforms; the flag stays set until
				// resetLevel clears it.
				if(obstacle.equals(bounds[BOSS_ELEVATOR]))
					enteredBossElevator = true;
				// Standing on the exit elevator lifts it 0.8 per call.
				if(obstacle.equals(bounds[EXIT_ELEVATOR]))
					bounds[EXIT_ELEVATOR].y-=ySpeed;
			}else if(ch.fromLeft(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.x = obstacle.x - Player.player.width;
				Controller.right = false;
			}else if(ch.fromBottom(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.y = obstacle.y + obstacle.height;
			}else if(Player.player.intersects(bounds[LADDER])){
				if(Controller.up){
					Player.player.y-= 0.4f;
					ladderEntered = true;
				}
			}
			// A requested restart costs no life and zeroes livesLost. A fall or death counts a
			// lost life and uses a continue. The flags are cleared so this happens once, and the
			// loop stops: it still holds the old, scrolled rectangles.
			if(Player.playerFell || resetLevel || Player.playerDied){
				resetLevel();
				if(!resetLevel) {
					Statistics.livesLost++;
					Player.continues--;
				}
				Statistics.resetLevel1Score();
				if(resetLevel)
					Statistics.livesLost =0;
				Player.playerFell = false;
				resetLevel = false;
				Player.playerDied = false;
				break;
			}
		}
		// Checked after the loop, so it runs on every call while the player overlaps the exit,
		// setting the level flags and reporting the level 1 score each time.
		if(Player.player.intersects(bounds[EXIT_ELEVATOR])){
			finishedLevel = true;
			GameHandler.isLevel_1 = false;
			HighScore.setLevelNr(1);
			GameHandler.isHighScore = true;
			Statistics.reportTotalScoreLV1();
		}
	}
	 
	/**
	 * Collision runs after the scroll so the player is pushed out of platforms that just moved
	 * into them and the cleared key stops the next scroll; elevator motion and enemies then act on
	 * the resolved course.
	 */
	public void move() {
		super.move();
		handleCollision();
		movePlatforms();
		super.moveEnemies();
		if(MainMenu.isTutorial)
			tutorial.update();
	}
	
	
	/**
	 * Paints back to front: background, terrain, then enemies and the tutorial on top; each tile
	 * is skipped when its rectangle is off screen horizontally.
	 */
	public void draw(Graphics2D g2d) {
		// The background is offset by 300 in both axes and stretched to a fixed height of 900,
		// whatever its own height.
		g2d.drawImage(backGround, (int)x-300, (int)y-300, backGround.getWidth(null), 900, null);
		if(super.withinRenderLimits(bounds[BIG_POKE_BOTH_LADDER]))
			g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG], (int)bounds[BIG_POKE_BOTH_LADDER].x, (int)bounds[BIG_POKE_BOTH_LADDER].y, null);
		if(super.withinRenderLimits(bounds[BIG_POKE_LEFT]))
			g2d.drawImage(foreGround[BIG_POKE_LEFT_IMG], (int)bounds[BIG_POKE_LEFT].x, (int)bounds[BIG_POKE_LEFT].y, null);
		if(super.withinRenderLimits(bounds[BOSS_MOUNTAIN]))
			g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG],(int)bounds[BOSS_MOUNTAIN].x, (int)bounds[BOSS_MOUNTAIN].y, null);
		// Elevator rectangles are only 5 high, so the picture is lifted by its own height less 10
		// to stand on the rectangle's top.
		if(super.withinRenderLimits(bounds[BOSS_ELEVATOR]))
			g2d.drawImage(foreGround[BOSS_ELEVATOR_IMG], (int)bounds[BOSS_ELEVATOR].x,(int)bounds[BOSS_ELEVATOR].y-foreGround[BOSS_ELEVATOR_IMG].getHeight(null)+10, null);
		if(super.withinRenderLimits(bounds[BIG_POKE_BOTH]))
			g2d.drawImage(foreGround[BIG_POKE_BOTH_IMG], (int)bounds[BIG_POKE_BOTH].x, (int)bounds[BIG_POKE_BOTH].y, null);
		if(super.withinRenderLimits(bounds[EXIT_ELEVATOR]))
			g2d.drawImage(foreGround[EXIT_ELEVATOR_IMG], (int)bounds[EXIT_ELEVATOR].x, (int)bounds[EXIT_ELEVATOR].y-foreGround[EXIT_ELEVATOR_IMG].getHeight(null)+10, null);
		// These loops rely on each tile kind having contiguous bounds indexes.
		for(int i=SMALL;i<=SMALL_2;i++)
			if(super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[SMALL_IMG], (int)bounds[i].x, (int)bounds[i].y, null);
		for(int i=BIG;i<=BIG_2;i++)
			if(super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[BIG_IMG], (int)bounds[i].x, (int)bounds[i].y, null);
		for(int i=VERY_SMALL;i<=VERY_SMALL_3;i++)
			if(super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[VERY_SMALL_IMG], (int)bounds[i].x, (int)bounds[i].y, null);
		for(int i=BIG_POKE_RIGHT;i<=BIG_POKE_RIGHT_2;i++)
			if(super.withinRenderLimits(bounds[i]))
				g2d.drawImage(foreGround[BIG_POKE_RIGHT_IMG], (int)bounds[i].x, (int)bounds[i].y, null);
		for(Enemy enemy: enemies){
			enemy.draw(g2d);
		}
		if(MainMenu.isTutorial)
			tutorial.draw(g2d);
	}
}
