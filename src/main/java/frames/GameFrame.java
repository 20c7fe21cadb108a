/*
 * Builds the game window and runs its loop. A Swing Timer fires every TICK ms, calls the handler's
 * update and then asks the canvas to repaint. The canvas's paintComponent clears the panel to
 * black and lets the handler draw. The Controller is attached to the frame itself, so its key
 * flags are already set when the next tick reads them.
 */
package frames;

import lorveZo.Controller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import states.GameHandler;

/**
 * The game window: a fixed-size drawing surface that the game handler moves and repaints about 60
 * times a second.
 */
public class GameFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private static final int SCREEN_WIDTH = 1000, SCREEN_HEIGHT = 700;
	private static final int TICK = 16; // milliseconds

	private GameHandler gameHandler;

	public GameFrame() {
		setTitle("Platformer");
		// Created before the canvas and the timer, because both anonymous classes read this field
		// on every repaint and tick.
		gameHandler = new GameHandler();
		JPanel canvas = new JPanel() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				gameHandler.draw((Graphics2D) g);
			}
		};
		canvas.setPreferredSize(new Dimension(SCREEN_WIDTH, SCREEN_HEIGHT));
		canvas.setBackground(Color.BLACK);
		setContentPane(canvas);
		// pack() sizes the frame around the canvas's preferred size, so the drawing area, not the
		// outer window, is 1000 by 700. It only works after setContentPane.
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		addKeyListener(new Controller());

		new Timer(TICK, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				gameHandler.update();
				canvas.repaint();
			}
		}).start();
		setVisible(true);
	}

	/**
	 * Static, so code without a frame reference can read the screen size.
	 */
	public static int getScreenWidth() {
		return SCREEN_WIDTH;
	}

	public static int getScreenHeight() {
		return SCREEN_HEIGHT;
	}
}
