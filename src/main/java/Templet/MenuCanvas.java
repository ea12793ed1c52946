/*
 * Draws a home menu of five items between two banner images and routes key and pointer input
 * either to the menu or to the help, about or disclaimer screen that Currentscreen names. Each
 * paint clears to white, draws the shared background and both banners, and then draws the active
 * screen on top. selectedMenu runs from 0 (top banner) through 1 to 5 (items) to 6 (bottom
 * banner). HandelOKKey turns each of those values into a link, a screen switch or an action. The
 * banner images, their URLs, MenuGap and AdsHeightDisplacement are static and are never assigned
 * in this class.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsRequest;

public class MenuCanvas extends Canvas {

	Timer AnimationTimer;
	ApplicationMidlet AppMidlet;
	static Image addImg, addImg1;
	static String addURL, addURL1;
	/**
	 * Pixels by which drawAdd pushes the top banner up and the bottom banner down, so a value of
	 * 15 puts 15 rows of each past the screen edge.
	 */
	static int AdsHeightDisplacement = 0;
	/**
	 * Gap between menu items; drawMenu's layout and pointerReleased's hit test both read it, so
	 * they stay in step when it changes.
	 */
	static int MenuGap = 5;
	static Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);
	int screenH;
	int screenW;
	int MScreen = 1;
	int HScreen = 2;
	int AScreen = 3;
	int DScreen = 4;
	int Currentscreen = MScreen;
	int MaxMenuItem = 5;
	int selectedMenu = 1;
	/**
	 * Only drawMenu sets these, so a tap is hit-tested against the layout of the last menu paint.
	 */
	int OneMenuHight, StartPosYMenuItem;
	String MenuData[] = { "Love Predictor", "Help", "About", "Disclaimer", "Exit" };
	Image MenuImage, MenuImageSelected;
	HelpScreen helpScreen;
	Aboutscreen aboutScreen;
	DisclamerScreen disclamerScreen;

	public MenuCanvas(ApplicationMidlet appMidlet) {
		setFullScreenMode(true);
		screenW = getWidth();
		screenH = getHeight();
		AppMidlet = appMidlet;
		try {
			// Each item image is 7/12 of the width and 1/8 of the height: on a 176x220 screen that
			// is 102x27 pixels.
			MenuImage = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"),
					(int) (0.5833333333333334 * screenW), (int) (.125 * screenH));
			MenuImageSelected = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"),
					(int) (0.5833333333333334 * screenW), (int) (.125 * screenH));
		} catch (IOException e) {
			System.out.println(e.toString());
		}
		helpScreen = new HelpScreen(this);
		aboutScreen = new Aboutscreen(this);
		disclamerScreen = new DisclamerScreen(this);
		AnimationTimer = new Timer();
		AnimationTimer.schedule(new Animation(this), 1000, 500);
	}

	public void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenW, screenH);
		g.drawImage(LoadingCanvas.background, screenW / 2, screenH / 2,
				Graphics.HCENTER | Graphics.VCENTER);
		drawAdd(g);
		if (Currentscreen == MScreen) {
			drawMenu(g);
		} else if (Currentscreen == HScreen) {
			helpScreen.draw(g);
		} else if (Currentscreen == AScreen) {
			aboutScreen.draw(g);
		} else if (Currentscreen == DScreen) {
			disclamerScreen.draw(g);
		}
	}

	private void drawMenu(Graphics g) {
		OneMenuHight = MenuImage.getHeight();
		// Centres the block of items and gaps: five 27-pixel items with gap 0 on a 220-high screen
		// start at 110 - 135 / 2 = 43.
		StartPosYMenuItem = (screenH / 2)
				- (((OneMenuHight * MaxMenuItem) + MenuGap * (MaxMenuItem - 1)) / 2);
		int MenuY = StartPosYMenuItem;
		g.setFont(MenuFont);
		g.setColor(0x191919);
		for (int i = 0; i < MaxMenuItem; i++) {
			g.drawImage(selectedMenu == i + 1 ? MenuImageSelected : MenuImage,
					screenW / 2, MenuY, Graphics.HCENTER | Graphics.TOP);
			g.drawString(MenuData[i], screenW / 2, MenuY
					+ ((OneMenuHight - MenuFont.getHeight()) / 2), Graphics.TOP | Graphics.HCENTER);
			MenuY = MenuY + MenuGap + OneMenuHight;
		}
	}

	// the selected banner gets a yellow strip on the menu
	private void drawAdd(Graphics g) {
		g.setColor(0xf6ea2e);
		if (Currentscreen == MScreen && selectedMenu == 0) {
			// The strip is 2 pixels taller than the banner, so once the banner is drawn over it
			// only a yellow edge shows below it.
			g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() + 2);
		}
		if (Currentscreen == MScreen && selectedMenu == (MaxMenuItem + 1)) {
			// Starts 2 pixels above the bottom banner, leaving a yellow edge along its top.
			g.fillRect(0, screenH - addImg1.getHeight() - 2 + AdsHeightDisplacement,
					addImg1.getWidth(), addImg1.getHeight());
		}
		g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement,
				Graphics.TOP | Graphics.LEFT);
		g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
	}

	public void mypaint() {
		repaint();
		// serviceRepaints blocks until the queued paint has run, so the screen is current when
		// input handling returns.
		serviceRepaints();
	}

	void getAdd() {
		AdsRequest.request(AppMidlet.GC);
	}

	protected void keyPressed(int keyCode) {
		if (Currentscreen == HScreen) {
			helpScreen.keyPressed(keyCode);
		} else if (Currentscreen == AScreen) {
			aboutScreen.keyPressed(keyCode);
		} else if (Currentscreen == DScreen) {
			disclamerScreen.keyPressed(keyCode);
		} else {
			switch (keyCode) {
			case Constants.OK_KEY:
				HandelOKKey();
				break;
			case Constants.UP_KEY:
				selectedMenu--;
				// Up from the top banner (0) wraps to the bottom banner (6), and down from 6 wraps
				// back to 0.
				if (selectedMenu < 0) {
					selectedMenu = MaxMenuItem + 1;
				}
				break;
			case Constants.DOWN_KEY:
				selectedMenu++;
				if (selectedMenu > MaxMenuItem + 1) {
					selectedMenu = 0;
				}
				break;
			default:
				break;
			}
		}
		mypaint();
	}

	private void HandelOKKey() {
		try {
			if (selectedMenu == 0) {
				AppMidlet.platformRequest(addURL);
			}
			if (selectedMenu == (MaxMenuItem + 1)) {
				AppMidlet.platformRequest(addURL1);
			}
		} catch (Exception ee) {
		}
		if (selectedMenu == 1) {
			AppMidlet.StartGameScreen();
		}
		if (selectedMenu == 2) {
			Currentscreen = HScreen;
		}
		if (selectedMenu == 3) {
			Currentscreen = AScreen;
		}
		if (selectedMenu == 4) {
			Currentscreen = DScreen;
		}
		if (selectedMenu == 5) {
			AppMidlet.midpStop();
		}
	}

	protected void pointerPressed(int x, int y) {
		if (Currentscreen == HScreen) {
			helpScreen.pointerPressed(x, y);
		} else if (Currentscreen == AScreen) {
			aboutScreen.pointerPressed(x, y);
		} else if (Currentscreen == DScreen) {
			disclamerScreen.pointerPressed(x, y);
		}
	}

	protected void pointerReleased(int x, int y) {
		if (Currentscreen == HScreen) {
			helpScreen.pointerReleased(x, y);
		} else if (Currentscreen == AScreen) {
			aboutScreen.pointerReleased(x, y);
		} else if (Currentscreen == DScreen) {
			disclamerScreen.pointerReleased(x, y);
		} else {
			if (y < addImg.getHeight()) {
				selectedMenu = 0;
			} else if (y >= (screenH - addImg.getHeight())) {
				selectedMenu = (MaxMenuItem + 1);
			} else if (y < StartPosYMenuItem) {
				// A tap in the space above the first item returns before HandelOKKey and mypaint,
				// keeping the selection.
				return;
			} else {
				// Each item plus its gap is one slot: with the top at 43, a slot of 27 and y =
				// 125, (125 - 43) / 27 + 1 = 4, the Disclaimer.
				selectedMenu = (y - StartPosYMenuItem) / (OneMenuHight + MenuGap) + 1;
			}
			HandelOKKey();
		}
		mypaint();
	}
}
