/*
 * Runs the name-and-birth-date prediction screen: a four-row menu between a top and a bottom ad
 * banner, plus a result view drawn by DrawResultPage. Key presses and pointer releases move or
 * choose selectedMenu, and HandelOKKey turns a choice into a text-entry Form, a link opened
 * through the midlet, or validation. commandAction receives the Form results, stores them in
 * static fields, shows them in MenuData and returns the display to this canvas. Validate hashes
 * the three entries into one of twenty texts and switches CurrentScreen to the result view.
 * LoadImage must run before SetInitialValue, because the layout is taken from the scaled
 * MenuImage[0].
 */
package Templet;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import src.com.moonglabs.adslib.AdsObserver;

public class GameCanvas extends Canvas
	implements AdsObserver, CommandListener {

	Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Timer AnimationTimer;
	MenuCanvas MC;
	int screenH = getHeight();
	int screenW = getWidth();
	/**
	 * Index 0 is the top banner and index 1 the bottom one; each flag adds its banner to the
	 * selectable range, and only index 0 also controls whether the top banner is drawn.
	 */
	boolean[] isAdsOn = { true, true };
	/**
	 * CurrentScreen holds one of these two values and decides both what paint draws and where key
	 * presses go.
	 */
	int GScreen = 1;
	int RScreen = 2;
	int CurrentScreen = GScreen;
	int MaxMenuItem = 4;
	static int selectedCouple = 1;
	/**
	 * Set to 1 for the first-name form and 2 for the last-name form before the Form is shown;
	 * commandAction reads it to know which name the shared textField1 holds.
	 */
	static int EditBoxFillChoice;
	ApplicationMidlet AppMidlet;
	int OneMenuHight = 30;
	static int MenuGap = 5;
	static String FirstName = "";
	static String LastName = "";
	static String Prediction;
	static String DateOfBirth = "";
	int StartPosXMenuItem = screenW / 2;
	/**
	 * Worked example on a 240x320 screen with 40-pixel rows: (40*4 + 5*3)/2 = 87, so the rows
	 * start at y = 160 - 87 = 73. SetInitialValue recomputes this once the real image height is
	 * known.
	 */
	int StartPosYMenuItem = (screenH / 2)
			- (((OneMenuHight * MaxMenuItem) + MenuGap * (MaxMenuItem - 1)) / 2);
	int selectedMenu = 1;
	/**
	 * Row labels drawn on the buttons; entries 0 to 2 are replaced by the entered values and put
	 * back by OnBackPressed.
	 */
	String MenuData[][] = { { "First Name", "Last Name", "Enter D.O.B",
			"Result" } };
	static Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);
	/**
	 * Bounds of selectedMenu, which wraps between them; 0 and MaxMenuItem + 1 stand for the top
	 * and bottom banners, and 1 to MaxMenuItem for the menu rows.
	 */
	int selectedMenuMinValue, selectedMenuMaxValue;
	Image MenuImage[] = new Image[MaxMenuItem];
	Image MenuImageSelected[] = new Image[MaxMenuItem];
	DrawResultPage drawResult;
	TextField textField2, textField3, textField4, textField1;
	Command cmdOk, cmdOk1;
	Command cmdBack;
	/**
	 * ans1Xcord and ans2Xcord are the current left x of the two scrolling name texts;
	 * ClipWidthFromEnd is both their clip edge and their reset position.
	 */
	int ans1Xcord, ClipWidthFromEnd, StartTextXPosition, ans2Xcord;

	/**
	 * Rebuilds every size-dependent value in the same order as the constructor, then repaints.
	 * drawResult must already exist, which the constructor ensures.
	 */
	public void sizeChanged(int w, int h) {

		screenH = h;
		screenW = w;

		LoadImage();

		// Screens 240 pixels tall or less get the small font, no gap, and banners pushed 15 pixels
		// off-screen, so both ads overlap the edges less.
		if (screenH <= 240) {
			MenuCanvas.AdsHeightDisplacement = 15;
			MenuCanvas.MenuGap = 0;
			MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE,
					Font.STYLE_BOLD, Font.SIZE_SMALL);
		} else {
			MenuCanvas.AdsHeightDisplacement = 0;
			MenuCanvas.MenuGap = 5;
			MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE,
					Font.STYLE_BOLD, Font.SIZE_LARGE);
		}

		try {
			// These shared images are rescaled to the new size. On a 240x320 screen the back
			// button becomes 50x24, and the fallback ad becomes 240x50. A failed load only prints
			// a stack trace, and the old images stay in place.
			LoadingCanvas.background = LoadingCanvas.scaleImage(
					Image.createImage("/res/background.png"), screenW, screenH);
			System.out.println("before loading3");
			LoadingCanvas.back = LoadingCanvas.scaleImage(Image
					.createImage("/res/back.png"), (int) (screenW * 0.20833333333333337),
					(int) (screenH * .075));
			LoadingCanvas.HomeaddImg = LoadingCanvas.scaleImage(Image
					.createImage("/res/add.png"), screenW, 50);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		drawResult.screenH = h;
		drawResult.screenW = w;
		// SetInitialValue has to follow LoadImage, because it measures the freshly scaled
		// MenuImage[0].
		SetInitialValue();
		mypaint();
		selectedMenuMinMaxValue();
	}

	public GameCanvas(ApplicationMidlet appMidlet) {
		// Created first, since sizeChanged writes the screen size into drawResult and may be
		// called once full-screen mode changes the size.
		drawResult = new DrawResultPage(this);
		setFullScreenMode(true);
		screenW = getWidth();
		screenH = getHeight();
		AppMidlet = appMidlet;
		LoadImage();
		if (screenH <= 240) {
			MenuCanvas.AdsHeightDisplacement = 15;
			MenuCanvas.MenuGap = 0;
			MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE,
					Font.STYLE_BOLD, Font.SIZE_SMALL);
		} else {
			MenuCanvas.AdsHeightDisplacement = 0;
			MenuCanvas.MenuGap = 5;
			MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE,
					Font.STYLE_BOLD, Font.SIZE_LARGE);
		}
		// The timer is started before the layout values are set, but its first run waits one
		// second.
		startTimer();
		SetInitialValue();
		selectedMenuMinMaxValue();
	}

	/**
	 * Derives the menu layout from the scaled button image. On a 240-wide screen with a 180-wide
	 * button, StartTextXPosition = 30 and ClipWidthFromEnd = 30 + 6 = 36; both scroll positions
	 * restart at 36.
	 */
	void SetInitialValue() {
		OneMenuHight = MenuImage[0].getHeight();
		StartPosYMenuItem = (screenH / 2)
				- (((OneMenuHight * MaxMenuItem) + MenuGap * (MaxMenuItem - 1)) / 2);
		StartTextXPosition = (screenW - MenuImage[0].getWidth()) / 2;
		ClipWidthFromEnd = ((screenW - MenuImage[0].getWidth()) / 2)
				+ (int) (screenW * .025);
		ans2Xcord = ans1Xcord = ClipWidthFromEnd;

	}

	/**
	 * Scales the three input buttons to 75% of the width and the Result button to about 58%, all
	 * 12.5% of the height. On 240x320 that gives 180x40 and 140x40. The plain and selected sets
	 * share sizes so that a highlight does not shift the layout. On any exception the remaining
	 * entries stay null.
	 */
	void LoadImage() {
		try {
			for (int i = 0; i < MaxMenuItem; i++) {
				if (i < 3) {
					System.out.println("game IMages " + MenuImage[i]);
					MenuImage[i] = LoadingCanvas.scaleImage(Image
							.createImage("/res/menu/2.png"),
							(int) (.75 * screenW), (int) (.125 * screenH));
					System.out.println("game IMages " + MenuImage[i]);
				} else {
					MenuImage[i] = LoadingCanvas
							.scaleImage(Image.createImage("/res/menu/1.png"),
									(int) (0.5833333333333334 * screenW), (int) (.125 * screenH));
					System.out.println("game IMages " + MenuImage[i]);
				}
			}
			for (int i = 0; i < MaxMenuItem; i++) {
				if (i < 3) {
					MenuImageSelected[i] = LoadingCanvas.scaleImage(Image
							.createImage("/res/menu/2s.png"),
							(int) (.75 * screenW), (int) (.125 * screenH));

				} else {
					MenuImageSelected[i] = LoadingCanvas.scaleImage(Image
							.createImage("/res/menu/1s.png"),
							(int) (0.5833333333333334 * screenW), (int) (.125 * screenH));
				}
			}
		} catch (Exception e) {
			System.out.println(e.toString());
		}

	}

	/**
	 * With both flags on, selection runs from 0 (top banner) to 5 (bottom banner); turning a flag
	 * off drops that end, so the range becomes 1 to 5 or 0 to 4.
	 */
	void selectedMenuMinMaxValue() {
		if (isAdsOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAdsOn[1]) {
			selectedMenuMaxValue = MaxMenuItem + 1;
		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}
	}

	/**
	 * Drawing order matters: the white fill and background come first, then the ads, then the
	 * active screen, and the back button last so it stays on top of the bottom banner.
	 */
	public void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenW, screenH);
		drawBackground(g);
		drawAdd(g);
		// Resets any clip so the active screen draws over the whole canvas.
		g.setClip(0, 0, screenW, screenH);
		g.setColor(0xffffff);
		if (CurrentScreen == GScreen) {
			drawGamesection(g);
		} else if (CurrentScreen == RScreen) {
			drawResult.draw(g);
		}

		drawBack(g);

	}

	/**
	 * Lays the rows out top-down from StartPosYMenuItem. Each step is OneMenuHight plus this
	 * class's MenuGap, and each label is centred vertically with (image height - font height) / 2.
	 */
	private void drawGamesection(Graphics g) {
		int MenuY;

		MenuY = StartPosYMenuItem;
		for (int i = 0; i < MaxMenuItem; i++) {
			if (selectedMenu == i + 1) {
				g.drawImage(MenuImageSelected[i], screenW / 2, MenuY,
						Graphics.HCENTER | Graphics.TOP);

			} else {
				g.drawImage(MenuImage[i], screenW / 2, MenuY, Graphics.HCENTER
						| Graphics.TOP);

			}

			g.setFont(MenuFont);
			g.setColor(0x191919);
			// The two name entries scroll their text when it is wider than the button
			if (i < (MaxMenuItem / 2)) {
				if (i == 0) {
					g.setClip(ClipWidthFromEnd, MenuY, screenW
							- (ClipWidthFromEnd * 2), MenuImage[i].getHeight());
					g.drawString(MenuData[0][i], ans1Xcord, MenuY
							+ ((MenuImage[i].getHeight() - MenuFont.getHeight()) / 2),
							Graphics.TOP | Graphics.LEFT);
					System.out.println((ans1Xcord + MenuFont.stringWidth(MenuData[0][i]))
							- ClipWidthFromEnd - MenuImage[i].getWidth());
					// Scrolls by 2 pixels per paint while the text's right end lies past the
					// button's right edge. Example: 250-pixel text starting at 36 ends at 286 >
					// 210, so it moves left until its end is at or inside 210 (x = -40), then
					// jumps back to 36. Short names always stay at 36.
					if (ans1Xcord + MenuFont.stringWidth(MenuData[0][i]) > (StartTextXPosition + MenuImage[i].getWidth())) {
						System.out.println("INSIDE");
						ans1Xcord -= 2;
					} else {
						ans1Xcord = ClipWidthFromEnd;
					}

					// The full-screen clip must be restored, otherwise later rows and the back
					// button would be cut to this row.
					g.setClip(0, 0, screenW, screenH);
				}

				if (i == 1) {
					g.setClip(ClipWidthFromEnd, MenuY, screenW
							- (ClipWidthFromEnd * 2), MenuImage[i].getHeight());
					g.drawString(MenuData[0][i], ans2Xcord, MenuY
							+ ((MenuImage[i].getHeight() - MenuFont.getHeight()) / 2),
							Graphics.TOP | Graphics.LEFT);
					System.out.println((ans2Xcord + MenuFont.stringWidth(MenuData[0][i]))
							- ClipWidthFromEnd - MenuImage[i].getWidth());
					if ((ans2Xcord + MenuFont.stringWidth(MenuData[0][i])) > (StartTextXPosition + MenuImage[i].getWidth())) {
						System.out.println("INSIDE");
						ans2Xcord -= 2;
					} else {
						ans2Xcord = ClipWidthFromEnd;
					}
					g.setClip(0, 0, screenW, screenH);
				}
			} else {
				// Rows from MaxMenuItem / 2 onward (date and Result) are centred and neither
				// clipped nor scrolled.
				g.drawString(MenuData[0][i], screenW / 2, MenuY + ((MenuImage[i].getHeight() - MenuFont.getHeight()) / 2), Graphics.TOP | Graphics.HCENTER);
			}

			MenuY = MenuY + MenuGap + OneMenuHight;
		}

	}

	/**
	 * Shows a Form pre-filled with the current value and limited to 50 characters. The Ok and BACK
	 * commands come back through commandAction, which uses FillChoice to pick the target field.
	 */
	private void enter_Name(String value, String Name, int FillChoice) {
		EditBoxFillChoice = FillChoice;
		Form form = new Form("Enter " + Name + " Name");
		textField1 = new TextField("", value, 50, TextField.ANY);
		form.append(textField1);
		cmdOk = new Command("Ok", Command.OK, 1);
		form.addCommand(cmdOk);
		cmdBack = new Command("BACK", Command.CANCEL, 1);
		form.addCommand(cmdBack);
		form.setCommandListener(this);
		Display.getDisplay(AppMidlet).setCurrent(form);
	}

	/**
	 * Each call builds new, empty day, month and year fields (2, 2 and 4 digits), so a previously
	 * entered date is not pre-filled.
	 */
	private void dateinput() {
		Form form = new Form("Data and Time");
		textField2 = new TextField("Day :     ", "", 2, TextField.NUMERIC);
		form.append(textField2);
		textField3 = new TextField("Month :", "", 2, TextField.NUMERIC);
		form.append(textField3);
		textField4 = new TextField("Year :   ", "", 4, TextField.NUMERIC);
		form.append(textField4);
		cmdOk1 = new Command("Ok", Command.OK, 1);
		form.addCommand(cmdOk1);
		cmdBack = new Command("BACK", Command.CANCEL, 1);
		form.addCommand(cmdBack);
		form.setCommandListener(this);
		Display.getDisplay(AppMidlet).setCurrent(form);
	}

	private void drawBackground(Graphics g) {
		g.drawImage(LoadingCanvas.background, screenW / 2, screenH / 2,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	private void drawGameItem(Graphics g) {
	}

	/**
	 * Anchored to the bottom-right corner; pointerReleased hit-tests the same rectangle.
	 */
	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back
				.getHeight(), Graphics.TOP | Graphics.LEFT);

	}

	/**
	 * serviceRepaints blocks until the queued paint has finished, so state changed right after
	 * this call does not race with the frame being drawn.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	public void keyPressedMenu(int keyCode) {
		switch (keyCode) {
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeftSoft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.LEFT_KEY:
			HandleLeft();
			break;
		case Constants.RIGHT_KEY:
			HandleRight();
			break;
		default:
			break;
		}
	}

	/**
	 * Every key repaints afterwards, which is how selection moves and screen switches become
	 * visible.
	 */
	protected void keyPressed(int keyCode) {
		if (CurrentScreen == GScreen) {
			keyPressedMenu(keyCode);
		} else {
			drawResult.keyPressed(keyCode);
		}
		mypaint();
	}

	/**
	 * Decrements with wrap-around: below selectedMenuMinValue it jumps to selectedMenuMaxValue, so
	 * Up from the top banner (0) lands on the bottom banner (5).
	 */
	private void HandleUp() {
		System.out.println("selectedMenu :" + selectedMenu + " "
				+ selectedMenuMinValue + " " + selectedMenuMaxValue);
		selectedMenu--;

		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
	}

	/**
	 * Mirror of HandleUp: past selectedMenuMaxValue it wraps to selectedMenuMinValue.
	 */
	private void HandleDown() {
		System.out.println("selectedMenu :" + selectedMenu);
		selectedMenu++;

		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}

	}

	private void HandleLeft() {
		System.out.println("selectedMenu :" + selectedMenu);
	}

	private void HandleRight() {
		System.out.println("selectedMenu :" + selectedMenu);

	}

	/**
	 * Maps the selection to an action: 0 opens the top ad link, 1 and 2 open the name forms, 3
	 * opens the date form, 4 validates and shows the result, and MaxMenuItem + 1 opens the bottom
	 * ad link.
	 */
	private void HandelOKKey() {
		System.out.println("selectedMenu :" + selectedMenu);
		if (selectedMenu == 0) {
			openTopURl();
		}
		if (selectedMenu == 1) {
			enter_Name(FirstName, "First", 1);

		}
		if (selectedMenu == 2) {
			enter_Name(LastName, "Last", 2);

		}
		if (selectedMenu == 4) {
			Validate();

		}
		if (selectedMenu == 3) {
			dateinput();
		}
		if (selectedMenu == (MaxMenuItem + 1)) {
			openBottumURl();
		}
	}

	void HandleLeftSoft() {
	}

	void HandleRightSoft() {
		OnBackPressed();
	}

	/**
	 * The null check keeps repeated calls from starting a second timer; AnimationGame first runs
	 * after one second and then every 500 ms.
	 */
	void startTimer() {
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this), 1000, 500);
		}
	}

	void endTimer() {
	}

	/**
	 * Taps in the top or bottom banner height select that banner; otherwise, on the menu screen,
	 * the row is derived from y. Example with rows starting at 73 and a 45-pixel step: y = 150
	 * gives 77 / 45 + 1 = 2, the last-name row. A y that works out to MaxMenuItem + 1 opens the
	 * bottom link.
	 */
	void calculateSelectionitem(int x, int y) {
		if (y < MenuCanvas.addImg.getHeight()) {
			selectedMenu = 0;
			HandelOKKey();
		} else if (y >= (screenH - MenuCanvas.addImg.getHeight())) {
			selectedMenu = (MaxMenuItem + 1);
			HandelOKKey();
		} else {
			if (CurrentScreen == GScreen && y >= StartPosYMenuItem) {
				selectedMenu = (y - StartPosYMenuItem)
						/ (OneMenuHight + MenuGap) + 1;
				HandelOKKey();
			}
		}
		mypaint();
	}

	protected void pointerPressed(int x, int y) {
	}

	/**
	 * The back button is tested first, because its corner lies inside the bottom banner area.
	 */
	protected void pointerReleased(int x, int y) {
		if (x > (screenW - LoadingCanvas.back.getWidth())
				&& y > (screenH - LoadingCanvas.back.getHeight())) {
			OnBackPressed();

		} else {
			calculateSelectionitem(x, y);
		}
	}

	protected void pointerDragged(int x, int y) {
	}

	/**
	 * Element 0 is read as the ad image and element 1 as its URL; both banners get the same ad. A
	 * null image falls back to the preloaded HomeaddImg together with a fixed link.
	 */
	public void adsReceived(Vector ads) {
		MenuCanvas.addImg = (Image) ads.elementAt(0);
		MenuCanvas.addURL = (String) ads.elementAt(1);
		MenuCanvas.addImg1 = (Image) ads.elementAt(0);
		MenuCanvas.addURL1 = (String) ads.elementAt(1);
		if (MenuCanvas.addImg == null) {
			MenuCanvas.addImg = LoadingCanvas.HomeaddImg;
			MenuCanvas.addURL = "http://www.studio.example/";
		}
		if (MenuCanvas.addImg1 == null) {
			MenuCanvas.addImg1 = LoadingCanvas.HomeaddImg;
			MenuCanvas.addURL1 = "http://www.studio.example/";
		}
		mypaint();
	}

	/**
	 * Puts the fallback image and link on both banners; no repaint is requested here, so they
	 * appear on the next paint.
	 */
	public void adsReceivedError(int errorCode) {
		MenuCanvas.addImg = MenuCanvas.addImg1 = LoadingCanvas.HomeaddImg;
		MenuCanvas.addURL = "http://www.studio.example/";
		MenuCanvas.addURL1 = "http://www.studio.example/";
	}

	/**
	 * When a banner is selected it gets a highlight rectangle behind it. Both banners are shifted
	 * by AdsHeightDisplacement on small screens. Any exception, such as from an ad image that is
	 * still null, is swallowed and the rest of the banner drawing is skipped.
	 */
	private void drawAdd(Graphics g) {
		try {
			if ((selectedMenu == 0 && isAdsOn[0])) {
				g.setColor(0xf6ea2e);
				g.fillRect(0, -MenuCanvas.AdsHeightDisplacement,
						MenuCanvas.addImg.getWidth(),
						MenuCanvas.addImg.getHeight() + 2);
			}
			if (selectedMenu == (MaxMenuItem + 1)) {
				g.setColor(0xf6ea2e);
				g.fillRect(0, screenH - (MenuCanvas.addImg1.getHeight()) - 2
						+ MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg1
						.getWidth(), MenuCanvas.addImg1.getHeight());
			}
			// The bottom banner is drawn whatever isAdsOn[1] says; only the top one depends on its
			// flag.
			g.drawImage(MenuCanvas.addImg1, 0, screenH
					- (MenuCanvas.addImg1.getHeight())
					+ MenuCanvas.AdsHeightDisplacement,
					Graphics.TOP | Graphics.LEFT);
			if (isAdsOn[0]) {
				g.drawImage(MenuCanvas.addImg, 0,
						-MenuCanvas.AdsHeightDisplacement, Graphics.TOP
								| Graphics.LEFT);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * platformRequest hands the URL to the device; any exception it throws is ignored, so a failed
	 * request leaves the screen unchanged.
	 */
	void openBottumURl() {
		try {
			AppMidlet.platformRequest(MenuCanvas.addURL1);
		} catch (Exception ee) {
		}

	}

	void openTopURl() {
		try {
			AppMidlet.platformRequest(MenuCanvas.addURL);
		} catch (Exception ee) {
		}

	}

	/**
	 * Needs all three entries to be non-empty. Then the prediction is computed and the result
	 * screen is chosen; the caller's mypaint shows it. Otherwise an alert appears for two seconds
	 * and the display returns to this canvas.
	 */
	private void Validate() {
		if (FirstName.length() != 0 && LastName.length() != 0
				&& DateOfBirth.length() != 0) {
			Prediction = calcPrediction(FirstName + LastName + DateOfBirth);
			CurrentScreen = RScreen;
		} else {
			Alert alert = new Alert("Details Missing",
					"Please Fill All the details", null, AlertType.INFO);
			alert.setTimeout(2000);
			Display.getDisplay(AppMidlet).setCurrent(alert, this);
		}

	}

	// Picks one of the texts by the character sum of the upper-cased input
	private String calcPrediction(String value) {
		String[] ByCouples = new String[20];
		ByCouples[0] = "There may have been some arguments between you and your "
				+ "partner which could well have been caused by "
				+ "new acquaintances.  You must not air your "
				+ "differences in public - these disagreements "
				+ "will be solved in time.";
		ByCouples[1] = "Try not to make a fool of yourself over "
				+ "someone new you might meet. Forewarned is forearmed.";
		ByCouples[2] = "If things between you and your partner have "
				+ "been a little stormy lately don't despair, "
				+ "it will pass. Circumstances are about to "
				+ "change and a new and better understanding "
				+ "will develop between you.";
		ByCouples[3] = "You are mistaken if you think that a friendship "
				+ "you are cultivation could bring with it any financial"
				+ " reward. Try not to mix business with pleasure, this"
				+ " is not a good idea.";
		ByCouples[4] = "Say what you mean - your partner isn't a mind"
				+ " reader. Don't hide your intentions. The only surprise"
				+ " you should spring is a little present bought on impulse.";
		ByCouples[5] = "Don't allow jealousy to cloud matters. Let them "
				+ "run their course and avoid any spur-of-the-moment decisions."
				+ " There is a surprise in store for you which will certainly "
				+ "be an eye-opener.";
		ByCouples[6] = "Your relationship with y your partner seems to  have "
				+ "been overshadowed by business worries and problems which you have "
				+ "probably taken home with you. This is only a passing phase. "
				+ "Have you tried sharing  your troubles instead of bottling them up?";
		ByCouples[7] = "A family wedding or anniversary celebration is indicated "
				+ "and a passing stroke of good luck will provide the icing on the cake. "
				+ "Get together and have fun.";
		ByCouples[8] = "A chance meeting for single people could lead to a whole lot more "
				+ "than bargained for. Be ready to seize opportunities and let your "
				+ "feelings be known.";
		ByCouples[9] = "You and your partner will now be able to do something which you "
				+ "have always dreamed of together. This new scheme will bring you closer "
				+ "together and will be very rewarding.";
		ByCouples[10] = "Don't go flying off the handle at your partner until you are sure "
				+ "you know what you're talking about. You may not be aware of all the facts "
				+ "and could appear a little foolish if you react too quickly.";
		ByCouples[11] = "Try to find a little more time to devote to your partner who "
				+ "may be feeling neglected. Don't let your feelings be suppressed because of "
				+ "other things on your mind. Try to be more demonstrative.";
		ByCouples[12] = "Keep an eye on the amount of money your partner is spending and you "
				+ "will save yourself a lot of unpleasantness. Maybe find out what it is that "
				+ "they want to buy so badly and buy it for them.";
		ByCouples[13] = "A quite candlelit meal for two would be a good way of forgetting an "
				+ "argument and will give you the chance to talk things over with your partner "
				+ "on neutral ground.";
		ByCouples[14] = "You will have the opportunity to meet new people and make new friends but "
				+ "be a little on your guard as a new relationship which may spring up could "
				+ "cause friction and quarrels. It will not be long term.";
		ByCouples[15] = "Your current relationship is going well but don't try to push matters "
				+ "or you could provoke an argument. Tread very carefully if you wish to succeed.";
		ByCouples[16] = "Your love life seems confused to say the least at present. Try to be "
				+ "a little more considerate or you could find yourself facing an ill-humoured "
				+ "partner.";
		ByCouples[17] = "Don't let family feuding and quarrels come between you and your partner. "
				+ "Their bickering could well force some decisions upon you that you are not "
				+ "prepared for. Be honest with each other and if it's snap decisions they "
				+ "want, they'll just have to wait while you consider things.";
		ByCouples[18] = "Your partner has suddenly decided to 'keep up with the Jones's' - to your "
				+ "cost. Avoid spending too much money on appearances.";
		ByCouples[19] = "A wonderful time ahead for you and your partner to relax and "
				+ "enjoy some good living together, and some good loving too! "
				+ "Single people need not frown either - parties, high jinks and love.";
		// Upper-casing makes the result independent of letter case. The date text, digits and
		// dashes alike, is part of the sum.
		value = value.toUpperCase();
		int count = 0;
		// Sums the char codes. Example: "ANN" gives 65 + 78 + 78 = 221, and 221 % 20 = 1 selects
		// ByCouples[1]. The sum is never negative, so the index is always 0 to 19.
		for (int i = 0; i < value.length(); i++) {
			count += value.charAt(i);
		}
		count = count % 20;
		return ByCouples[count];
	}

	/**
	 * Handles both Forms. cmdOk saves a name, cmdBack returns without saving, and cmdOk1 validates
	 * the date. An empty name is stored but keeps the placeholder label, so Validate still rejects
	 * it.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == cmdOk) {
			if (EditBoxFillChoice == 1) {
				FirstName = textField1.getString();
				if (FirstName.length() != 0) {
					MenuData[0][0] = FirstName;
				}
			} else {
				LastName = textField1.getString();
				if (LastName.length() != 0) {
					MenuData[0][1] = LastName;
				}
			}
			Display.getDisplay(AppMidlet).setCurrent(this);
		}
		if (c == cmdBack) {
			Display.getDisplay(AppMidlet).setCurrent(this);

		}
		// Any empty field clears DateOfBirth and returns early, so the parsing below only ever
		// sees non-empty numeric text.
		if (c == cmdOk1) {
			if (textField2.getString().equals("")
					|| textField3.getString().equals("")
					|| textField4.getString().equals("")) {
				DateOfBirth = "";
				Alert alert = new Alert("Warning", "Wrong D.O.B Entered", null,
						AlertType.INFO);
				alert.setTimeout(2000);
				Display.getDisplay(AppMidlet).setCurrent(alert, this);
				return;
			}
			// Years outside 1000 to 9999 are rejected. The next test treats a year as non-leap
			// only when it is divisible by neither 400 nor 4: for example 2001 gets a 28-day
			// February, and 2004 falls to the leap branch with 29 days.
			if ((Integer.parseInt(textField4.getString()) < 1000)
					|| (Integer.parseInt(textField4.getString()) > 9999)) {
				Alert alert = new Alert("Warning", "Wrong Year Entered",
						null, AlertType.INFO);
				alert.setTimeout(2000);
				Display.getDisplay(AppMidlet).setCurrent(alert, this);
			} else if ((Integer.parseInt(textField4.getString()) % 400 != 0)
					&& (Integer.parseInt(textField4.getString()) % 4 != 0)) {
				// Not a leap year: February has 28 days
				if ((Integer.parseInt(textField4.getString()) % 400 != 0)) {
					if ((Integer.parseInt(textField3.getString()) > 12)
							|| (Integer.parseInt(textField3.getString()) < 1)) {
						Alert alert = new Alert("Warning",
								"Wrong Month Entered", null, AlertType.INFO);
						alert.setTimeout(2000);
						Display.getDisplay(AppMidlet).setCurrent(alert,
								this);
					} else if ((Integer.parseInt(textField3.getString()) == 1)
							|| (Integer.parseInt(textField3.getString()) == 3)
							|| (Integer.parseInt(textField3.getString()) == 5)
							|| (Integer.parseInt(textField3.getString()) == 7)
							|| (Integer.parseInt(textField3.getString()) == 8)
							|| (Integer.parseInt(textField3.getString()) == 10)
							|| (Integer.parseInt(textField3.getString()) == 12)) {
						// Months of 31 days accept days 1 to 31. Months of 30 days use < 31, and
						// February uses < 29 here or < 30 in the leap branch.
						if ((Integer.parseInt(textField2.getString()) < 32)
								&& (Integer.parseInt(textField2.getString()) > 0)) {
							// Stored exactly as typed, joined by dashes, with no zero padding; for
							// example 5, 3 and 1990 become "5-3-1990". This text is also fed into
							// the prediction sum.
							DateOfBirth = textField2.getString() + "-"
									+ textField3.getString() + "-"
									+ textField4.getString();
							MenuData[0][2] = DateOfBirth;
							Display.getDisplay(AppMidlet)
									.setCurrent(this);
						} else {
							Alert alert = new Alert("Warning",
									"Wrong D.O.B Entered", null,
									AlertType.INFO);
							alert.setTimeout(2000);
							Display.getDisplay(AppMidlet).setCurrent(alert,
									this);
						}
					} else if ((Integer.parseInt(textField3.getString()) == 4)
							|| (Integer.parseInt(textField3.getString()) == 6)
							|| (Integer.parseInt(textField3.getString()) == 9)
							|| (Integer.parseInt(textField3.getString()) == 11)) {
						if ((Integer.parseInt(textField2.getString()) < 31)
								&& (Integer.parseInt(textField2.getString()) > 0)) {
							DateOfBirth = textField2.getString() + "-"
									+ textField3.getString() + "-"
									+ textField4.getString();
							MenuData[0][2] = DateOfBirth;
							Display.getDisplay(AppMidlet)
									.setCurrent(this);
						} else {
							Alert alert = new Alert("Warning",
									"Wrong D.O.B Entered", null,
									AlertType.INFO);
							alert.setTimeout(2000);
							Display.getDisplay(AppMidlet).setCurrent(alert,
									this);
						}
					} else if ((Integer.parseInt(textField3.getString()) == 2)) {
						// Example: day 29, month 2, year 2001 fails 29 < 29, and the alert is
						// shown with DateOfBirth unchanged.
						if ((Integer.parseInt(textField2.getString()) < 29)
								&& (Integer.parseInt(textField2.getString()) > 0)) {
							DateOfBirth = textField2.getString() + "-"
									+ textField3.getString() + "-"
									+ textField4.getString();
							MenuData[0][2] = DateOfBirth;
							Display.getDisplay(AppMidlet)
									.setCurrent(this);
						} else {
							Alert alert = new Alert("Warning",
									"Wrong D.O.B Entered", null,
									AlertType.INFO);
							alert.setTimeout(2000);
							Display.getDisplay(AppMidlet).setCurrent(alert,
									this);
						}
					} else {
						Alert alert = new Alert("Warning",
								"Wrong Day Entered", null, AlertType.INFO);
						alert.setTimeout(2000);
						Display.getDisplay(AppMidlet).setCurrent(alert,
								this);
					}
				}
			} else {
				// Leap year: February has 29 days
				if ((Integer.parseInt(textField3.getString()) > 12)
						|| (Integer.parseInt(textField3.getString()) < 1)) {
					Alert alert = new Alert("Warning",
							"Wrong Month Entered", null, AlertType.INFO);
					alert.setTimeout(2000);
					Display.getDisplay(AppMidlet).setCurrent(alert, this);
				} else if ((Integer.parseInt(textField3.getString()) == 1)
						|| (Integer.parseInt(textField3.getString()) == 3)
						|| (Integer.parseInt(textField3.getString()) == 5)
						|| (Integer.parseInt(textField3.getString()) == 7)
						|| (Integer.parseInt(textField3.getString()) == 8)
						|| (Integer.parseInt(textField3.getString()) == 10)
						|| (Integer.parseInt(textField3.getString()) == 12)) {
					if ((Integer.parseInt(textField2.getString()) < 32)
							&& (Integer.parseInt(textField2.getString()) > 0)) {
						DateOfBirth = textField2.getString() + "-"
								+ textField3.getString() + "-"
								+ textField4.getString();
						MenuData[0][2] = DateOfBirth;
						Display.getDisplay(AppMidlet).setCurrent(this);
					} else {
						Alert alert = new Alert("Warning",
								"Wrong D.O.B Entered", null,
								AlertType.INFO);
						alert.setTimeout(2000);
						Display.getDisplay(AppMidlet).setCurrent(alert,
								this);
					}
				} else if ((Integer.parseInt(textField3.getString()) == 4)
						|| (Integer.parseInt(textField3.getString()) == 6)
						|| (Integer.parseInt(textField3.getString()) == 9)
						|| (Integer.parseInt(textField3.getString()) == 11)) {
					if ((Integer.parseInt(textField2.getString()) < 31)
							&& (Integer.parseInt(textField2.getString()) > 0)) {
						DateOfBirth = textField2.getString() + "-"
								+ textField3.getString() + "-"
								+ textField4.getString();
						MenuData[0][2] = DateOfBirth;
						Display.getDisplay(AppMidlet).setCurrent(this);
					} else {
						Alert alert = new Alert("Warning",
								"Wrong D.O.B Entered", null,
								AlertType.INFO);
						alert.setTimeout(2000);
						Display.getDisplay(AppMidlet).setCurrent(alert,
								this);
					}
				} else if ((Integer.parseInt(textField3.getString()) == 2)) {
					// Example: day 29, month 2, year 2004 passes 29 < 30 and is accepted.
					if ((Integer.parseInt(textField2.getString()) < 30)
							&& (Integer.parseInt(textField2.getString()) > 0)) {
						DateOfBirth = textField2.getString() + "-"
								+ textField3.getString() + "-"
								+ textField4.getString();
						MenuData[0][2] = DateOfBirth;
						Display.getDisplay(AppMidlet).setCurrent(this);
					} else {
						Alert alert = new Alert("Warning",
								"Wrong D.O.B Entered", null,
								AlertType.INFO);
						alert.setTimeout(2000);
						Display.getDisplay(AppMidlet).setCurrent(alert,
								this);
					}
				} else {
					Alert alert = new Alert("Warning", "Wrong Day Entered",
							null, AlertType.INFO);
					alert.setTimeout(2000);
					Display.getDisplay(AppMidlet).setCurrent(alert, this);
				}
			}

		}
	}

	/**
	 * Clears all three entries, restores the placeholder labels and the menu screen, and then
	 * hands control back to the midlet's menu, so the next visit starts empty.
	 */
	public void OnBackPressed() {
		FirstName = "";
		LastName = "";
		DateOfBirth = "";
		CurrentScreen = GScreen;
		MenuData[0][0] = "First Name";
		MenuData[0][1] = "Last Name";
		MenuData[0][2] = "Enter D.O.B";
		AppMidlet.StartMenuScreen();

	}
}
