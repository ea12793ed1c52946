/*
 * Drives the Love Predictor canvas of one running MIDlet: names and a date of birth go in through
 * its forms, and then the result or an alert is read. Each test first clears the date and opens
 * the canvas from the menu's first item. The helpers wait on the emulator, because screen changes
 * are carried out on its event thread. The names and the date are static GameCanvas fields, so
 * anything one test enters stays visible to the next unless Back or the reset clears it.
 */
package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The Love Predictor screen (GameCanvas) of the running MIDlet, opened from the home menu.
public class PredictorTest {
	static GameCanvas game;

	@BeforeClass
	public static void startMidlet() throws Exception {
		game = Phone.start(new String[0]).GC;
	}

	@Before
	public void openLovePredictor() throws Exception {
		// Clears the date, since a test that stopped short of Back would leave one behind.
		GameCanvas.DateOfBirth = "";
		Phone.midlet.MC.selectedMenu = 1;
		Phone.midlet.MC.keyPressed(Constants.OK_KEY);
		assertSame(game, Phone.waitFor(GameCanvas.class));
	}

	// Display.setCurrent is carried out later, on the emulator's event thread
	static Displayable open(int item) throws InterruptedException {
		game.selectedMenu = item;
		game.keyPressed(Constants.OK_KEY);
		// Item 4 is read at once rather than awaited as a Form; the callers check whether the
		// result screen or an alert came up.
		return item == 4 ? Phone.current() : Phone.waitFor(Form.class);
	}

	static void enterName(int item, String name) throws InterruptedException {
		assertTrue(open(item) instanceof Form);
		game.textField1.setString(name);
		// Calls the command handler directly, as pressing the form's OK would.
		game.commandAction(game.cmdOk, Phone.current());
		assertSame(game, Phone.waitFor(GameCanvas.class));
	}

	// the alert's text, or the date as its button shows it
	static String enterDate(String day, String month, String year) throws InterruptedException {
		assertTrue(open(3) instanceof Form);
		game.textField2.setString(day);
		game.textField3.setString(month);
		game.textField4.setString(year);
		game.commandAction(game.cmdOk1, Phone.current());
		Displayable shown = Phone.current();
		// A rejected date shows an alert instead of returning straight to the canvas.
		if (shown instanceof Alert) {
			// the alert times out back to the game screen
			assertSame(game, Phone.waitFor(GameCanvas.class));
			return ((Alert) shown).getString();
		}
		assertSame(game, Phone.waitFor(GameCanvas.class));
		// On success the date button's label holds the date as day-month-year.
		return game.MenuData[0][2];
	}

	static String predict(String first, String last, String day, String month, String year)
			throws InterruptedException {
		enterName(1, first);
		enterName(2, last);
		assertEquals(day + "-" + month + "-" + year, enterDate(day, month, year));
		open(4);
		assertEquals(game.RScreen, game.CurrentScreen);
		// Prediction is read only after the result screen has been painted once.
		game.paint(Image.createImage(game.getWidth(), game.getHeight()).getGraphics());
		return GameCanvas.Prediction;
	}

	@Test
	public void namesAreStoredByOkAndLeftAsTheyWereByBack() throws Exception {
		enterName(1, "Romeo");
		assertEquals("Romeo", GameCanvas.FirstName);
		assertEquals("Romeo", game.MenuData[0][0]);
		assertTrue(open(2) instanceof Form);
		game.textField1.setString("Juliet");
		// Back discards the typed text, so the field stays empty and the button keeps its label.
		game.commandAction(game.cmdBack, Phone.current());
		assertSame(game, Phone.waitFor(GameCanvas.class));
		assertEquals("", GameCanvas.LastName);
		assertEquals("Last Name", game.MenuData[0][1]);
	}

	@Test
	public void dateOfBirthFollowsMonthLengthsAndLeapYears() throws Exception {
		// An empty day, a three-digit year and months 0 and 13 are rejected, and day 31 is checked
		// per month: accepted for January and July, rejected for April and June.
		assertEquals("Wrong D.O.B Entered", enterDate("", "2", "2000"));
		assertEquals("Wrong Year Entered", enterDate("1", "1", "999"));
		assertEquals("Wrong Month Entered", enterDate("1", "13", "1999"));
		assertEquals("Wrong Month Entered", enterDate("1", "0", "2000"));
		assertEquals("31-1-1999", enterDate("31", "1", "1999"));
		assertEquals("Wrong D.O.B Entered", enterDate("31", "4", "1999"));
		assertEquals("Wrong D.O.B Entered", enterDate("0", "5", "1999"));
		// February allows 28 in 1999 and 29 in the leap year 2000, but not 30.
		assertEquals("28-2-1999", enterDate("28", "2", "1999"));
		assertEquals("Wrong D.O.B Entered", enterDate("29", "2", "1999"));
		assertEquals("29-2-2000", enterDate("29", "2", "2000"));
		assertEquals("Wrong D.O.B Entered", enterDate("30", "2", "2000"));
		assertEquals("Wrong D.O.B Entered", enterDate("31", "6", "2004"));
		assertEquals("31-7-2004", enterDate("31", "7", "2004"));
	}

	@Test
	public void resultShowsThePredictionAndBackClearsTheNames() throws Exception {
		assertTrue(predict("Romeo", "Juliet", "14", "2", "2000")
				.startsWith("If things between you and your partner have been a little stormy"));
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertSame(Phone.midlet.MC, Phone.waitFor(MenuCanvas.class));
		assertEquals("", GameCanvas.FirstName);
		assertEquals("First Name", game.MenuData[0][0]);
		assertEquals(game.GScreen, game.CurrentScreen);
		openLovePredictor();
		assertTrue(predict("Tristan", "Isolde", "1", "12", "1990")
				.startsWith("Your relationship with y your partner"));
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertSame(Phone.midlet.MC, Phone.waitFor(MenuCanvas.class));
	}

	@Test
	public void resultWithADetailMissingAlertsAndStays() throws Exception {
		assertEquals("14-2-2000", enterDate("14", "2", "2000"));
		// Back forgets the date as well as the names
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertSame(Phone.midlet.MC, Phone.waitFor(MenuCanvas.class));
		Phone.midlet.MC.keyPressed(Constants.OK_KEY);
		assertSame(game, Phone.waitFor(GameCanvas.class));
		enterName(1, "Romeo");
		enterName(2, "Juliet");
		open(4);
		// Without a date, the result asks for it in an alert titled Details Missing, and the
		// canvas stays on its input screen.
		assertEquals("Details Missing", ((Alert) Phone.current()).getTitle());
		assertEquals(game.GScreen, game.CurrentScreen);
		assertSame(game, Phone.waitFor(GameCanvas.class));
	}

	@Test
	public void tapOnTheBackImageReturnsToTheMenu() throws Exception {
		enterName(1, "Romeo");
		Phone.urls.removeAllElements();
		MenuCanvas.addURL1 = "http://www.bottom.example/";
		// A tap at the top left opens the top banner's link.
		game.pointerReleased(10, 5);
		assertEquals(MenuCanvas.addURL, Phone.waitForUrl());
		// A tap in the bottom-right corner acts as Back, which also clears the stored first name.
		game.pointerReleased(game.getWidth() - 1, game.getHeight() - 1);
		assertSame(Phone.midlet.MC, Phone.waitFor(MenuCanvas.class));
		assertEquals("", GameCanvas.FirstName);
	}
}
