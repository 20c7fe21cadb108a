/*
 * Loads every background and tile picture the levels use, once, in a static block that reads each
 * classpath resource through ImageIcon into static fields. Levels then fetch their background and
 * tile array through the getters and pick tiles by array position, so the entry order here is part
 * of the contract with each level's index constants.
 */
package jalbetec;

import java.awt.Image;

import javax.swing.ImageIcon;

public class ImagesLoader {

	
	/**
	 * One background per level, each read from a JPEG resource.
	 */
	private static Image backGroundLevel_1, backGroundLevel_2, backGroundLevel_3;

	/**
	 * Level 1 tiles in fixed order; Level_1 names indexes 0 to 9 with its image constants, so
	 * reordering an entry changes which picture each tile draws and how each bound is sized.
	 */
	private static Image[] bitmaps_level_1;
	
	/**
	 * Nine entries ordered unlike level 1; the exit picture sits at 7 here but at 9 there, so
	 * indexes cannot be shared between levels.
	 */
	private static Image[] bitmaps_level_2;

	/**
	 * Laid out in nine slots like level 2, with level 3 pictures; the trailing comma in its
	 * initializer adds no element.
	 */
	private static Image[] bitmaps_level_3;
	
	static{
		// Runs once, when a getter first touches the class, so every later call returns the
		// already loaded objects.
		backGroundLevel_1 = new ImageIcon(ImagesLoader.class.getResource("/resources/images/bg_level_1.jpg")).getImage();
		backGroundLevel_2 = new ImageIcon(ImagesLoader.class.getResource("/resources/images/bg_level_2.jpg")).getImage();
		backGroundLevel_3 = new ImageIcon(ImagesLoader.class.getResource("/resources/images/bg_level_3.jpg")).getImage();
		
		bitmaps_level_1 = new Image[]{
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_right_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_small_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_ladder_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_left_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_very_small_finished.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossElevator.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossMountain_left_poke.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/EXIT.png")).getImage()
		};

		
		bitmaps_level_2 = new Image[]{
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_small_level_2.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_level_2.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_level_2.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_ladder_level_2.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_very_small_level_2.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/startElevator.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossElevator.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/EXIT.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossMountain_left_poke_level_2.png")).getImage()
		};

		bitmaps_level_3= new Image[]{
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_small_level_3.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_level_3.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_level_3.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_ladder_level_3.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_very_small_level_3.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/startElevator.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossElevator.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/EXIT.png")).getImage(),
				new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossMountain_level_3.png")).getImage(),
		};
	}
	
	/**
	 * Returns the stored array itself, so writing an element changes it for every later caller.
	 */
	public static Image[] getLevel1Images(){
		return bitmaps_level_1;
	}
	
	public static Image[] getLevel2Images(){
		return bitmaps_level_2;
	}
	
	public static Image[] getLevel3Images(){
		return bitmaps_level_3;
	}

	/**
	 * Returns the single Image loaded in the static block.
	 */
	public static Image getLevel1BG(){
		return backGroundLevel_1;
	}

	public static Image getLevel2BG(){
		return backGroundLevel_2;
	}

	public static Image getLevel3BG(){
		return backGroundLevel_3;
	}
}
