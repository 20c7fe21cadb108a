package lorveZo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Controls updating and adding highscores to the scoreboard
 */
public class JSONHandler {
	/**
	 * Every read and write of the scoreboard goes through this single file in the user's home
	 * folder.
	 */
	public static File jsonFile = new File(System.getProperty("user.home") + "/score.JSON"); //Location of score file
	public static JSONArray jarray = new JSONArray();	//Array list of highscores
	/**
	 * Shared entry. putScores fills it and the caller appends it to jarray, so it is overwritten
	 * in place and not recreated.
	 */
	public static JSONObject jObject = new JSONObject(); //Object which holds the score data
	public static JSONParser parser = new JSONParser(); // Parses the jsonfile
	
	/**
	 * Entries are strings of the form "Name : Score", and sortList parses that exact format.
	 */
	public static DefaultListModel JSONListModel = new DefaultListModel(); //ListModel which stores the scores
	
	
	//Adds scores and where to add them to
	public static void putScores(String name, Integer score, String image, boolean isImage) {
		jObject.put("Name", name);
		jObject.put("Score", score);
		if(isImage == true) {
			jObject.put("Picture", image);
		} else {
			jObject.put("Picture", "No Picture");
		}
	}
	
	//Gets scores.
	public static void getJSONScores(boolean addToListModel) {
		try {	
			if(jsonFile.exists() && jsonFile.length() > 0) { //if the file exists and holds scores
				// If parsing throws, the assignment is skipped and jarray keeps its previous
				// contents. The reader is closed either way.
				try(BufferedReader br = new BufferedReader(new FileReader(jsonFile))) {
					jarray = (JSONArray) parser.parse(br);
				}
				
				// With false, only jarray is reloaded and the list model is left untouched.
				if(addToListModel) {
					// Cleared first so that repeated calls do not duplicate entries.
					JSONListModel.removeAllElements(); //Empty list
					if(jarray.size() >= 1){ //if there is at least one score
						for(int i = 0; i < jarray.size(); i++) {
							JSONObject entry = (JSONObject) jarray.get(i);		
							JSONListModel.addElement(entry.get("Name") + " : " + entry.get("Score"));		
						}
					} else { //no scores in the file
						JOptionPane.showMessageDialog(null, "No Scores Yet!", "No Scores", JOptionPane.INFORMATION_MESSAGE);
					}
					//sort the scores in order
					sortList();
				}
			} else { // doesnt exist or is empty: create new file
				// Creates an empty file, or leaves the empty one. jarray is not reset here.
				jsonFile.createNewFile();
				JOptionPane.showMessageDialog(null, "No Scores Yet!", "No Scores", JOptionPane.INFORMATION_MESSAGE);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	
	//Sorts the scores by highest score first.
	private static void sortList() {
		// Bubble sort. The flag means a swap happened in this pass, and passes repeat until one
		// makes no swap.
		boolean swapped = true; // Assume changes made
		while(swapped) {
			swapped = false; // Set no changes made
			for(int i = 0; i < JSONListModel.size(); i++) {
				if(i > 0) {
					// The number starts two characters after the last ':', since a name may hold
					// one too. For "Ann : 120", lastIndexOf gives 4, so the substring starts at 6
					// and reads "120".
					long previousScore = Long.parseLong(JSONListModel.get(i - 1).toString().substring(JSONListModel.get(i - 1).toString().lastIndexOf(':') + 2)); //Collects score above score being used
					long currentScore = Long.parseLong(JSONListModel.get(i).toString().substring(JSONListModel.get(i).toString().lastIndexOf(':') + 2)); // Collects score being used
					
					System.out.println(previousScore + "\t" + currentScore);
					// Strictly greater, so equal scores keep their order.
					if(currentScore > previousScore) { // checks which highest score
						swapped = true;
						//swap the two scores
						Object previous = JSONListModel.get(i - 1);
						JSONListModel.set(i - 1, JSONListModel.get(i));
						JSONListModel.set(i, previous);
					}
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	//Writes the scores to file
	public static void writeToFile() {
		try {
			// FileWriter truncates the file, so the whole of jarray is written back each time.
			BufferedWriter bw = new BufferedWriter(new FileWriter(jsonFile));
			jarray.writeJSONString(bw);
			bw.close();
		}catch(Exception ex) {
			JOptionPane.showMessageDialog(null, "Could not save highscore!", "Error", JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
		}
	}
}
