/*
 * Shows the disclaimer text wrapped to screen width below the top ad. On screens shorter than
 * 240px the text is clipped to the band between the ads and scrolls upward, because ReduceHieghtBy
 * changes on every paint. OK and taps on the bottom ad open addURL1, and taps on the top ad open
 * addURL. The right soft key or the back image returns to GC.MScreen, and up and down do nothing.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
	public MenuCanvas GC = null;
	int screenH = 0;
	int screenW = 0;
	int Disclaimery ;
	int Disclaimerj;
	//Disclaimer
	String DisclaimerText =
	"This app is for fun and entertainment based on Prediction. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
	String[] Disclaimerarray;
	/**
	 * Scroll offset in pixels, subtracted from the text's starting y; it starts at the ads'
	 * displacement.
	 */
	int ReduceHieghtBy = 0;
	Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	 public DisclamerScreen(MenuCanvas GC) {
		this.GC = GC;
		screenH = this.GC.getHeight();
		screenW = this.GC.getWidth();
		ReduceHieghtBy = GC.AdsHeightDisplacement;
	}
	void draw(Graphics g) {
		screenH = GC.getHeight();
		screenW = GC.getWidth();
		g.setColor(255, 255, 255);
		drawBack(g);
		// Re-wrapped on every paint so a width change takes effect immediately.
		Disclaimerarray = HelpScreen.getTextRows(DisclaimerText, DisclaimerFont, screenW);
		if (screenH < 240) {
			// small screens: text scrolls inside the area between the ads
			Disclaimery = (GC.addImg.getHeight() + 5 )- ReduceHieghtBy;
			Disclaimerj = 0;
			g.setFont(DisclaimerFont);
			// Example: with screenH 220 and ad 40, the clip runs from y 45 with height 220-80-10 =
			// 100, keeping text off both ads.
			g.setClip(0,GC.addImg.getHeight() + 5 , screenW, (screenH -2* GC.addImg.getHeight() -10) );
			
			while (Disclaimerj < Disclaimerarray.length) {
				g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
				Disclaimery += DisclaimerFont.getHeight();
				Disclaimerj++;
			}
			// While the last line still reaches into the bottom ad, the offset grows by 5, so the
			// text moves up 5px per frame.
			if (Disclaimery  + DisclaimerFont.getHeight() > screenH-GC.addImg.getHeight()) {
				ReduceHieghtBy += 5;
			}
			if (Disclaimery + DisclaimerFont.getHeight() < screenH-GC.addImg.getHeight()) {
				// Once the text ends above the bottom ad, the offset goes negative to restart the
				// scroll. With screenH 220 and ad 40 it becomes -220+90 = -130, so the next frame
				// starts the text at 45+130 = 175 and it rises again.
				ReduceHieghtBy = -screenH + 2 * (GC.addImg.getHeight() + 5 );
			}
			// Restores the full-screen clip for anything the canvas draws after this method.
			g.setClip(0,0 , screenW, screenH);
		} else {
			// Tall screens draw the text once from a fixed y and ignore the scroll offset.
			Disclaimery = (GC.addImg.getHeight() + 5 );
			Disclaimerj = 0;
			g.setFont(DisclaimerFont);
			while (Disclaimerj < Disclaimerarray.length) {
				g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
				Disclaimery += DisclaimerFont.getHeight();
				Disclaimerj++;
			}
		}

	}
	private void drawAdd(Graphics g) {

		try {
			if(GC.addImg != null){
				g.setColor(246, 234, 46);
				g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement, screenW, 2);
			}
			if(GC.addImg1 != null){
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - GC.addImg.getHeight() - 2+GC.AdsHeightDisplacement, screenW, 2);
			}
		} catch (Exception e) {

		}
	}
	// ****DRAW BACK BUTTON**//
	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}
	//**Back Button method end//
	void loadImage(){
	}
	// ---------------Key Handling Method
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		}
	
	}

	// ///////Method For Handeling KeyOfPress
	private void HandleUp() {
	}

	private void HandleDown() {
	}

	/**
	 * No selection state exists here, so OK from any source opens the bottom ad's URL.
	 */
	private void HandelOKKey() {
		
			try {
				GC.AppMidlet.platformRequest(GC.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		
	}

	private void HandleLeft() {

	}

	private void HandleRight() {
		GC.Currentscreen = GC.MScreen;
	}

	/**
	 * A press only logs which ad band was hit; actions happen on release.
	 */
	void calculateSelectionitem(int x, int y) {
		if (y < GC.addImg.getHeight()) {
			System.out.println("Top ADS");
		} else if (y >=  screenH -GC.addImg.getHeight()) {
			System.out.println("Bottum ADS");
		}
	}

	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	}

	protected void pointerReleased(int x, int y) {
		// The bottom ad band fires OK, skipping the rows and columns the back image covers.
		if (x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight()) {
			keyPressed(Constants.OK_KEY);
			return;
		} else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight() && y < screenH) {
			keyPressed(Constants.OK_KEY);
			return;
		}
		if (x > 0 && x < screenW && y > 0 && y < GC.addImg.getHeight()) {
			// The top ad opens its own URL directly, and iOpenUrl swallows any failure.
			GC.AppMidlet.iOpenUrl(GC.addURL);
			return;
		}

		// Reached only when no ad region matched, so only the back image corner returns to the
		// menu.
		if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
			GC.Currentscreen = GC.MScreen;
		}

	}

	protected void pointerDragged(int x, int y) {
	}

	// ///////////// End Method for Handeling KeyOfPress
}
