/*
 * Opens a small menu on the event thread. Play and Tutorial both go through startGame, which sets
 * the static isTutorial flag and then builds the game frame. Highscores reloads the saved scores
 * through JSONHandler and shows its shared list model in a dialog.
 */
package frames;

import lorveZo.JSONHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The program's start: Play, Tutorial (the same game with hints over level 1) and Highscores.
 */
public class MainMenu extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Static and set before the game frame exists, so the game built afterwards can read which
	 * button started it.
	 */
	public static boolean isTutorial;

	public static void main(String[] args) {
		// invokeLater builds the Swing components on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				new MainMenu();
			}
		});
	}

	public MainMenu() {
		setTitle("Main Menu");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Four rows, one each for the title and the three buttons, with 10 px gaps.
		JPanel contentPane = new JPanel(new GridLayout(4, 1, 10, 10));
		contentPane.setBackground(new Color(34, 139, 34));
		contentPane.setBorder(new EmptyBorder(20, 40, 20, 40));
		setContentPane(contentPane);

		JLabel title = new JLabel("Main Menu", SwingConstants.CENTER);
		title.setForeground(new Color(240, 248, 255));
		title.setFont(new Font("Tahoma", Font.BOLD, 20));
		contentPane.add(title);

		JButton playButton = new JButton("Play");
		playButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				startGame(false);
			}
		});
		contentPane.add(playButton);

		JButton tutorialButton = new JButton("Tutorial");
		tutorialButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				startGame(true);
			}
		});
		contentPane.add(tutorialButton);

		JButton highscoresButton = new JButton("Highscores");
		highscoresButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The true flag fills JSONHandler.JSONListModel with entries such as "Bob : 1250",
				// highest first, as the tests check. It runs before the JList is built, so the
				// dialog shows the current file.
				JSONHandler.getJSONScores(true);
				// The list wraps the shared model, and the scroll pane keeps a long list inside
				// the dialog.
				JOptionPane.showMessageDialog(MainMenu.this, new JScrollPane(new JList<Object>(JSONHandler.JSONListModel)), "Highscores", JOptionPane.PLAIN_MESSAGE);
			}
		});
		contentPane.add(highscoresButton);

		setSize(300, 260);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private void startGame(boolean tutorial) {
		// The flag must be set first, because the GameFrame constructor builds the GameHandler and
		// its levels right away.
		isTutorial = tutorial;
		new GameFrame();
		// Only the menu is closed; the game frame that replaces it ends the program when closed.
		dispose();
	}
}
