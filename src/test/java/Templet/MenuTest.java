/*
 * Drives the home menu of one running MIDlet through key presses and taps, then checks the
 * selection, the active screen, the URLs opened and the painted pixels. startMidlet boots the
 * emulator once for the whole class. onMenu puts the shared canvas back on the menu with the first
 * item selected before each test. paint renders into an off-screen image, so pixels can be read
 * and the layout values drawMenu sets are filled in before a tap is aimed with them.
 */
package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The home menu and its screens on MicroEmulator's default device (176x220, the branch up to 240 high).
public class MenuTest {
	static MenuCanvas menu;

	@BeforeClass
	public static void startMidlet() throws Exception {
		menu = Phone.start(new String[0]).MC;
	}

	@Before
	public void onMenu() {
		menu.Currentscreen = menu.MScreen;
		menu.selectedMenu = 1;
		// The canvas and the URL list are shared by every test, so state left by one would leak
		// into the next.
		Phone.urls.removeAllElements();
	}

	static void press(int keyCode) {
		menu.keyPressed(keyCode);
	}

	static void tap(int x, int y) {
		// Sends both events, as a touch screen does; the sub-screens receive the press, and the
		// menu acts only on the release.
		menu.pointerPressed(x, y);
		menu.pointerReleased(x, y);
	}

	// taps the back image in the bottom right corner
	static void tapBack() {
		tap(menu.getWidth() - 1, menu.getHeight() - 1);
	}

	// the top banner opens its own link, not the bottom one's
	static void tapTopBanner() throws InterruptedException {
		// Gives the bottom link a different value, so the assertion can tell which banner was
		// opened.
		MenuCanvas.addURL1 = "http://www.bottom.example/";
		tap(10, 5);
		assertEquals(MenuCanvas.addURL, Phone.waitForUrl());
	}

	static Image paint() {
		Image screen = Image.createImage(menu.getWidth(), menu.getHeight());
		menu.paint(screen.getGraphics());
		return screen;
	}

	@Test
	public void startShowsHomeMenuWithBuiltInBanners() {
		assertSame(menu, Phone.current());
		// the ad stand-in answered adsReceivedError: the built-in banner and its link
		assertEquals(menu.getWidth(), MenuCanvas.addImg.getWidth());
		assertEquals(50, MenuCanvas.addImg1.getHeight());
		assertEquals("http://www.studio.example/", MenuCanvas.addURL);
		assertEquals(menu.getWidth(), LoadingCanvas.background.getWidth());
		assertEquals(menu.getHeight(), LoadingCanvas.background.getHeight());
		// These values belong to this device; LargeScreenTest expects 5 and 0 on its 240x400
		// screen.
		assertEquals(0, MenuCanvas.MenuGap);
		assertEquals(15, MenuCanvas.AdsHeightDisplacement);
		int[] pixel = new int[1];
		// Painting sets StartPosYMenuItem, and the pixel one row below the first item's top falls
		// inside the selected item image.
		paint().getRGB(pixel, 0, 1, menu.getWidth() / 2, menu.StartPosYMenuItem + 1, 1, 1);
		assertEquals(0xff80b0, pixel[0] & 0xffffff); // the selected item, "Love Predictor"
	}

	@Test
	public void upAndDownWrapThroughBothBanners() {
		// From item 1, up gives 0, up again wraps to 6, down wraps to 0, and two more downs reach
		// 2.
		press(Constants.UP_KEY);
		assertEquals(0, menu.selectedMenu);
		press(Constants.UP_KEY);
		assertEquals(6, menu.selectedMenu);
		press(Constants.DOWN_KEY);
		assertEquals(0, menu.selectedMenu);
		press(Constants.DOWN_KEY);
		press(Constants.DOWN_KEY);
		assertEquals(2, menu.selectedMenu);
	}

	@Test
	public void lovePredictorOpensTheGameScreen() throws Exception {
		press(Constants.OK_KEY);
		assertSame(Phone.midlet.GC, Phone.waitFor(GameCanvas.class));
		Phone.midlet.GC.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertSame(menu, Phone.waitFor(MenuCanvas.class));
	}

	@Test
	public void helpScrollsItsTextAndGoesBackBySoftKey() throws Exception {
		press(Constants.DOWN_KEY);
		press(Constants.OK_KEY);
		assertEquals(menu.HScreen, menu.Currentscreen);
		paint();
		// The second paint changes ReduceHieghtBy, so painting the help screen is what scrolls its
		// text.
		int scrolled = menu.helpScreen.ReduceHieghtBy;
		paint();
		assertTrue(menu.helpScreen.Helparray.length > 1);
		assertTrue(menu.helpScreen.ReduceHieghtBy != scrolled);
		tapTopBanner();
		press(Constants.RIGHT_SOFT_KEY);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void tapsOpenAnItemAndTheBackImageReturns() throws Exception {
		paint();
		// Aims one pixel into the fourth slot, three item-and-gap heights below the top, which
		// pointerReleased maps to item 4.
		tap(menu.getWidth() / 2, menu.StartPosYMenuItem + 3 * (menu.OneMenuHight + MenuCanvas.MenuGap) + 1);
		assertEquals(menu.DScreen, menu.Currentscreen);
		paint();
		tapTopBanner();
		tapBack();
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void aboutOpensThePrivacyPolicyAndItsBanners() throws Exception {
		press(Constants.DOWN_KEY);
		press(Constants.DOWN_KEY);
		press(Constants.OK_KEY);
		assertEquals(menu.AScreen, menu.Currentscreen);
		paint();
		press(Constants.OK_KEY);
		assertEquals(Constants.HyperLink, Phone.waitForUrl());
		press(Constants.DOWN_KEY);
		press(Constants.DOWN_KEY);
		// Two downs take this screen's selection to 0, where OK opens the top banner's URL, and up
		// from 0 goes to 2.
		assertEquals(0, menu.aboutScreen.SelectedItem);
		Phone.urls.removeAllElements();
		press(Constants.OK_KEY);
		assertEquals(MenuCanvas.addURL, Phone.waitForUrl());
		press(Constants.UP_KEY);
		assertEquals(2, menu.aboutScreen.SelectedItem);
		tapBack();
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void bannersOpenTheirLinkByKeyAndByTap() throws Exception {
		press(Constants.UP_KEY);
		press(Constants.UP_KEY);
		press(Constants.OK_KEY);
		assertEquals(MenuCanvas.addURL1, Phone.waitForUrl());
		Phone.urls.removeAllElements();
		tap(10, 5);
		assertEquals(0, menu.selectedMenu);
		assertEquals(MenuCanvas.addURL, Phone.waitForUrl());
	}

	@Test
	public void animationAsksForAdsEveryTwentyFifthTick() {
		// Stops the scheduled ticks so that only the runs below count toward the ad request.
		menu.AnimationTimer.cancel();
		MenuCanvas.addURL = "stale";
		Animation animation = new Animation(menu);
		// 24 ticks leave the URL untouched; the 25th asks for ads, and the answer restores the
		// built-in link.
		for (int tick = 1; tick < 25; tick++) {
			animation.run();
		}
		assertEquals("stale", MenuCanvas.addURL);
		animation.run();
		assertEquals("http://www.studio.example/", MenuCanvas.addURL);
	}

	@Test
	public void textRowsWrapToTheWidthAndBreakAtBang() {
		Font font = menu.helpScreen.HelpFont;
		// A width of 1000 fits the whole sentence, so only the '!' splits it, and the '!' is
		// dropped from both rows.
		String[] rows = HelpScreen.getTextRows("Help ! Follow the steps below to begin", font, 1000);
		assertArrayEquals(new String[] { "Help", "Follow the steps below to begin" }, rows);
		int width = font.stringWidth("Follow the");
		rows = HelpScreen.getTextRows("Follow the steps below to begin", font, width);
		assertEquals("Follow the", rows[0]);
		for (int i = 0; i < rows.length; i++) {
			assertTrue(rows[i], font.stringWidth(rows[i]) <= width);
		}
	}

	@Test
	public void scaleImageStretchesEachPixel() {
		Image source = Image.createRGBImage(new int[] { 0xffff0000, 0xff0000ff }, 2, 1, false);
		// Doubles a 2x1 image in both directions, so each source pixel becomes a 2x2 block.
		Image scaled = LoadingCanvas.scaleImage(source, 4, 2);
		assertEquals(4, scaled.getWidth());
		assertEquals(2, scaled.getHeight());
		int[] rgb = new int[8];
		scaled.getRGB(rgb, 0, 4, 0, 0, 4, 2);
		assertArrayEquals(new int[] { 0xffff0000, 0xffff0000, 0xff0000ff, 0xff0000ff,
				0xffff0000, 0xffff0000, 0xff0000ff, 0xff0000ff }, rgb);
	}
}
