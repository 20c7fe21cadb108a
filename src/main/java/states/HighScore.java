package states;

import lorveZo.Controller;
import lorveZo.Statistics;

import frames.GameFrame;
import frames.WriteToScore;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * The screen between levels: which level was completed, the score so far, and Enter to go on.
 * Enter starts the next level from its start, or after level 3 ends the game.
 */
public class HighScore {

	private static int levelNr;

	private Level_2 level_2;
	private Level_3 level_3;

	public HighScore(Level_2 level_2, Level_3 level_3) {
		this.level_2 = level_2;
		this.level_3 = level_3;
	}

	public static void setLevelNr(int nr) {
		levelNr = nr;
	}

	public void update() {
		if(!Controller.enter)
			return;
		Controller.enter = false;
		GameHandler.isHighScore = false;
		// Each level's own reset puts the player at its start and switches the track.
		if(levelNr == 1) {
			level_2.resetLevel();
			GameHandler.isLevel_2 = true;
		} else if(levelNr == 2) {
			level_3.resetLevel();
			GameHandler.isLevel3 = true;
		} else {
			GameHandler.isGameCompleted = true;
			new WriteToScore();
		}
	}

	public void draw(Graphics2D g2d) {
		g2d.setColor(new Color(20, 40, 30));
		g2d.fillRect(0, 0, GameFrame.getScreenWidth(), GameFrame.getScreenHeight());
		g2d.setColor(Color.WHITE);
		g2d.setFont(new Font("Tahoma", Font.BOLD, 40));
		g2d.drawString("Level " + levelNr + " complete", 320, 250);
		g2d.setFont(new Font("Tahoma", Font.PLAIN, 25));
		g2d.drawString("Score so far: " + Statistics.TOTAL_SCORE, 320, 320);
		g2d.drawString("Press Enter", 320, 380);
	}
}
