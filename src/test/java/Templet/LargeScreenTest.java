package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

// A tall 240x400 screen, the branch above 240 high, with room between the top banner and the first item.
public class LargeScreenTest {

	/**
	 * Paints into a mutable Image so that single pixels can be read back.
	 */
	static Image paint(Canvas canvas) {
		Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
		if (canvas instanceof MenuCanvas) {
			((MenuCanvas) canvas).paint(screen.getGraphics());
		} else {
			((GameCanvas) canvas).paint(screen.getGraphics());
		}
		return screen;
	}

	@Test
	public void everyScreenDrawsUnscrolledBetweenFullBanners() throws Exception {
		ApplicationMidlet midlet = Phone.start(new String[] { "--resizableDevice", "240", "400" });
		MenuCanvas menu = midlet.MC;
		assertEquals(400, menu.getHeight());
		// MenuGap and AdsHeightDisplacement are statics set at start-up; on the default device
		// they are 0 and 15.
		assertEquals(5, MenuCanvas.MenuGap);
		assertEquals(0, MenuCanvas.AdsHeightDisplacement);
		int[] pixel = new int[1];
		paint(menu).getRGB(pixel, 0, 1, 120, 0, 1, 1);
		assertEquals(0x3366cc, pixel[0] & 0xffffff); // the top banner, not shifted off the screen
		// a tap on the empty space above the first item opens nothing
		menu.selectedMenu = 2;
		// One pixel above the first item takes the branch that returns, so the selection stays at
		// 2.
		menu.pointerReleased(120, menu.StartPosYMenuItem - 1);
		assertEquals(2, menu.selectedMenu);
		int[] screens = { menu.HScreen, menu.AScreen, menu.DScreen };
		for (int i = 0; i < screens.length; i++) {
			menu.Currentscreen = screens[i];
			paint(menu);
			paint(menu);
		}
		// On this tall screen, painting the help screen twice leaves its text unscrolled.
		assertEquals(0, menu.helpScreen.ReduceHieghtBy);
		// Currentscreen is still DScreen, so this key goes to the disclaimer screen; the game
		// opens only if that screen has returned to the menu.
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		menu.selectedMenu = 1;
		menu.keyPressed(Constants.OK_KEY);
		GameCanvas game = (GameCanvas) Phone.waitFor(GameCanvas.class);
		paint(game);
		game.selectedMenu = 4;
		game.pointerReleased(120, game.StartPosYMenuItem - 1);
		assertEquals(4, game.selectedMenu);
		// Sets the statics directly instead of filling the forms, so OK on item 4 goes straight to
		// the result.
		GameCanvas.FirstName = "Romeo";
		GameCanvas.LastName = "Juliet";
		GameCanvas.DateOfBirth = "14-2-2000";
		game.keyPressed(Constants.OK_KEY);
		assertEquals(game.RScreen, game.CurrentScreen);
		paint(game);
	}
}
