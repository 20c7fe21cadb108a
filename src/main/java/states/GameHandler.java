package states;

import lorveZo.Statistics;

import frames.WriteToScore;

import gameObjects.Player;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import sound.SoundManager;

/**
 * Owns the three levels, the screen between them and the player, made once for the whole program.
 * Each tick moves and draws whichever state the flags select.
 */
public class GameHandler {

	public static boolean isLevel_1 = true, isLevel_2, isLevel3, isHighScore, isGameOver, isGameCompleted;

	Level_1 level_1;
	Level_2 level_2;
	Level_3 level_3;
	private HighScore highScore;
	private Player player;

	public GameHandler() {
		level_1 = new Level_1(0, 0);
		level_2 = new Level_2(0, 0);
		level_3 = new Level_3(0, 0);
		highScore = new HighScore(level_2, level_3);
		player = new Player();
		SoundManager.switchTrack("lv1", true);
	}

	// Nothing moves while the end-of-game window is open; its Play Again sets the flags back.
	public void update() {
		if(isGameOver || isGameCompleted)
			return;
		if(isHighScore) {
			highScore.update();
			return;
		}
		player.update();
		currentLevel().move();
		if(Player.continues <= 0) {
			isGameOver = true;
			Statistics.reportTotalScore();
			new WriteToScore();
		}
	}

	public void draw(Graphics2D g2d) {
		if(isHighScore || isGameCompleted) {
			highScore.draw(g2d);
			return;
		}
		currentLevel().draw(g2d);
		player.draw(g2d);
		g2d.setColor(Color.WHITE);
		g2d.setFont(new Font("Tahoma", Font.BOLD, 18));
		g2d.drawString("Health: " + Player.health + "    Continues: " + Player.continues, 20, 30);
	}

	private LevelState currentLevel() {
		if(isLevel_2)
			return level_2;
		if(isLevel3)
			return level_3;
		return level_1;
	}
}
