/*
 * Shows the end-of-game statistics, takes a player name and offers Quit, Submit Score and Play
 * Again buttons. Submitting reloads the stored score array through JSONHandler, fills its shared
 * jObject with name, Statistics.TOTAL_SCORE and an optional Base64 JPEG picture, appends that
 * object and rewrites the whole file. Play Again closes the window and resets the static level,
 * player and GameHandler flags so play restarts at level one. The reload must come before the
 * append, or the write would replace the stored scores with only what jarray held in memory.
 */
package frames;

import lorveZo.JSONHandler;
import lorveZo.Statistics;

import gameObjects.Player;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.codec.binary.Base64;

import sound.SoundManager;

import states.GameHandler;
import states.Level_1;
import states.Level_2;
import states.Level_3;

public class WriteToScore extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField textField;
	private JButton submitButton;
	private JButton quitButton;
	private JButton playAgainButton;

	/**
	 * Create the frame.
	 */
	public WriteToScore() {
		setTitle("Game Finished");
		playAgainButton = new JButton("Play Again");
		quitButton = new JButton("Quit");
		submitButton = new JButton("Submit Score");
		
		setBounds(100, 100, 450, 249);
		contentPane = new JPanel();
		
		contentPane.setBackground(new Color(34, 139, 34));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBackground(new Color(192, 192, 192));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		
		//Play Again Button
		playAgainButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The reset below works on static state, so it still takes effect after the frame
				// is gone.
				dispose(); //Get rid of the frame
				
				//Set all levels as not finished
				Level_1.setLevelFinished(false);
				Level_2.setLevelFinished(false);
				Level_3.setLevelFinished(false);
				
				//Reset all the levels
				Level_1.resetLevel = true;
				Level_2.resetLevel = true;
				Level_3.resetLevel = true;
				// A new game starts with three continues and full health.
				Player.continues = 3;
				Player.health = 100;
				
				//Set up game for new game.
				GameHandler.isGameOver = false;
				GameHandler.isGameCompleted = false;
				GameHandler.isLevel3 = false;
				GameHandler.isLevel_2 = false;
				// Only the level-one flag is left true, so the game resumes from the first level.
				GameHandler.isLevel_1 = true;
				submitButton.setEnabled(true);
			}
		});
		
		//Quit Button
		quitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//Quits out of the Game
				SoundManager.stopAllSounds();
				System.exit(0);
			}
		});
		
		
		//Submit Score
		submitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only an empty name is rejected; a name of spaces such as "   " has length 3 and
				// is accepted.
				if(textField.getText().length() < 1) {
					JOptionPane.showMessageDialog(WriteToScore.this, "You must add a username!", "Error", JOptionPane.ERROR_MESSAGE);
				} else {
					try {
						// Passing false reloads jarray from the file without touching the list
						// model. If the file is missing or empty it is created, a "No Scores Yet!"
						// dialog appears, and jarray keeps its current contents.
						JSONHandler.getJSONScores(false); // Refresh JSONHandler JarrayList
						
						String imageBytes = ""; //Holds Picture bytes
						
						// Closing this dialog gives CLOSED_OPTION, which falls to the default case
						// and saves the score without a picture.
						int pictureOption = JOptionPane.showConfirmDialog(WriteToScore.this, "Would you like to add a picture aswell?", "Add Picture", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						
						switch(pictureOption) {
						case JOptionPane.YES_OPTION: //Request picture to upload with the score.
							JFileChooser fileChooser = new JFileChooser();
							FileNameExtensionFilter filter = new FileNameExtensionFilter("Images", "jpg", "JPG", "jpeg", "JPEG", "gif", "GIF", "png", "PNG", "bmp", "BMP");
							fileChooser.setAcceptAllFileFilterUsed(false);
							fileChooser.setFileFilter(filter);
							// Cancelling the chooser leads to the else branch, which saves the
							// score without a picture.
							int returnType = fileChooser.showOpenDialog(null);
							if(returnType == JFileChooser.APPROVE_OPTION) {
								File file = fileChooser.getSelectedFile();
								try {
									
									// ImageIO.read returns null for a file it cannot decode;
									// ImageIO.write then throws, and the handler below reports it.
									BufferedImage bi = ImageIO.read(file);
									ByteArrayOutputStream baos = new ByteArrayOutputStream();
									// Every picture is re-encoded as JPEG whatever its source
									// format, then Base64 encoded so it can be stored as a JSON
									// string. A picture with transparency has no JPEG writer, so
									// that is reported by the dialog below too.
									if(!ImageIO.write(bi, "jpeg", baos))
										throw new IOException("No JPEG writer for " + file);

									// The Base64 text is stored under "Picture" because isImage is
									// true; otherwise putScores stores "No Picture" instead.
									imageBytes = Base64.encodeBase64String(baos.toByteArray());
									JSONHandler.putScores(textField.getText(), Statistics.TOTAL_SCORE, imageBytes, true);
								}catch(Exception ex) {
									JOptionPane.showMessageDialog(WriteToScore.this, "Could not add picture!", "Error", JOptionPane.ERROR_MESSAGE);
									ex.printStackTrace();
									// Returning here skips the append and the write, so the stored
									// file is unchanged.
									return; // nothing is saved; Submit stays enabled to try again
								}
							}else { //No image added.
								JSONHandler.putScores(textField.getText(), Statistics.TOTAL_SCORE, imageBytes, false);
							}
							break;
						default://No image added.
							JSONHandler.putScores(textField.getText(), Statistics.TOTAL_SCORE, imageBytes, false);
							break;
						}
						// This must follow putScores, since jObject is the one shared object that
						// putScores fills.
						JSONHandler.jarray.add(JSONHandler.jObject);
						JSONHandler.writeToFile(); //write to json file
						JOptionPane.showMessageDialog(WriteToScore.this, "Score Uploaded!", "Success", JOptionPane.INFORMATION_MESSAGE); 
						// Disabling the button stops the same score from being appended a second
						// time from this window.
						submitButton.setEnabled(false); 
					}catch(Exception ex) {
						// Failures here are only printed, and no dialog is shown.
						ex.printStackTrace();
					}
				}
			}
		});
		buttonPanel.add(quitButton);
		buttonPanel.add(submitButton);
		buttonPanel.add(playAgainButton);
		
		//Panel above the statistics labels
		JPanel titlePanel = new JPanel();
		titlePanel.setBackground(new Color(34, 139, 34));
		contentPane.add(titlePanel, BorderLayout.NORTH);
		
		JLabel congratulationsLabel = new JLabel("Congratulations!");
		congratulationsLabel.setForeground(new Color(240, 248, 255));
		congratulationsLabel.setFont(new Font("Tahoma", Font.BOLD, 20));
		titlePanel.add(congratulationsLabel);
		
		JPanel statisticsPanel = new JPanel();
		statisticsPanel.setBackground(new Color(34, 139, 34));
		statisticsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		contentPane.add(statisticsPanel, BorderLayout.CENTER);
		// Y_AXIS stacks the labels and the name field vertically in the order they are added.
		statisticsPanel.setLayout(new BoxLayout(statisticsPanel, BoxLayout.Y_AXIS));
		
		//Describes the statistics or results of the game
		JLabel enemiesKilledLabel = new JLabel("Total Enemies killed/liberated: " + Statistics.TOTAL_ENEMIES_KILLED);
		enemiesKilledLabel.setForeground(new Color(240, 248, 255));
		enemiesKilledLabel.setFont(new Font("Tahoma", Font.PLAIN, 15));
		enemiesKilledLabel.setAlignmentY(Component.TOP_ALIGNMENT);
		enemiesKilledLabel.setToolTipText("");
		statisticsPanel.add(enemiesKilledLabel);
		
		JLabel livesLostLabel = new JLabel("Total Lives Lost: " + Statistics.TOTAL_LIVES_LOST);
		livesLostLabel.setForeground(new Color(240, 248, 255));
		livesLostLabel.setFont(new Font("Tahoma", Font.PLAIN, 15));
		statisticsPanel.add(livesLostLabel);
		
		// Like the other labels, this text is built once when the frame is made, so later changes
		// to Statistics are not shown. Submit reads TOTAL_SCORE again at click time.
		JLabel totalScoreLabel = new JLabel("TOTAL SCORE: " + Statistics.TOTAL_SCORE);
		totalScoreLabel.setForeground(new Color(240, 248, 255));
		totalScoreLabel.setFont(new Font("Tahoma", Font.PLAIN, 15));
		statisticsPanel.add(totalScoreLabel);
		
		JLabel separatorLabel = new JLabel("......................");
		separatorLabel.setForeground(new Color(255, 255, 255));
		separatorLabel.setFont(new Font("Tahoma", Font.PLAIN, 15));
		statisticsPanel.add(separatorLabel);
		
		// The submit listener reads textField only when clicked, so creating it after the
		// listeners were attached is enough.
		textField = new JTextField();
		textField.setFont(new Font("Tahoma", Font.PLAIN, 15));
		textField.setBackground(new Color(240, 230, 140));
		textField.setForeground(new Color(0, 0, 0));
		statisticsPanel.add(textField);
		textField.setColumns(10);
		// Called last, so the frame appears with every component already in place.
		setVisible(true);
	}

}
