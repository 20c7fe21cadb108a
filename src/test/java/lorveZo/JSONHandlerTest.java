/*
 * Tests JSONHandler's saved scores through its static fields. Before each test, newProgram points
 * the file at a fresh temporary directory and replaces the array and object, as a new start of the
 * program would. submit repeats the end window's read, put, add and write steps.
 */
package lorveZo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONHandlerTest {

	@TempDir
	Path home;

	@BeforeEach
	void newProgram() {
		JSONHandler.jsonFile = new File(home.toFile(), "score.JSON");
		JSONHandler.jarray = new JSONArray();
		JSONHandler.jObject = new JSONObject();
	}

	// What the end-of-game window's Submit does
	private static void submit(String name, int score, String picture) {
		// The false flag is the Submit path; the tests read the list with true only.
		JSONHandler.getJSONScores(false);
		// The fourth argument says whether a picture is given; without one the entry stores "No
		// Picture", as the second test checks.
		JSONHandler.putScores(name, score, picture, picture != null);
		JSONHandler.jarray.add(JSONHandler.jObject);
		JSONHandler.writeToFile();
	}

	@Test
	void submittedScoresAreListedHighestFirst() {
		submit("Ada", 300, "/9j/4AAQ");
		submit("Bob", 1250, null); // after Play Again, in the same program
		submit("Cy", 700, null);
		// List entries are name, " : ", score, so a colon inside a name stays intact.
		submit("Dee :)", 500, null); // a name may hold a ':' too
		JSONHandler.getJSONScores(true);
		assertEquals("Bob : 1250", JSONHandler.JSONListModel.get(0));
		assertEquals("Cy : 700", JSONHandler.JSONListModel.get(1));
		assertEquals("Dee :) : 500", JSONHandler.JSONListModel.get(2));
		assertEquals("Ada : 300", JSONHandler.JSONListModel.get(3));
	}

	@Test
	void aNewProgramKeepsTheScoresSavedBefore() {
		submit("Ada", 300, "/9j/4AAQ");
		// The temporary directory stays the same within a test, so only the in-memory state is
		// dropped and the next read must come from the file.
		newProgram();
		submit("Bob", 100, null);
		newProgram();
		JSONHandler.getJSONScores(true);
		assertEquals(2, JSONHandler.JSONListModel.size());
		assertEquals("Ada : 300", JSONHandler.JSONListModel.get(0));
		assertEquals("/9j/4AAQ", ((JSONObject) JSONHandler.jarray.get(0)).get("Picture"));
		assertEquals("No Picture", ((JSONObject) JSONHandler.jarray.get(1)).get("Picture"));
	}
}
