/*
 * Draws the about page onto the MenuCanvas it is given and turns key and pointer input into a
 * selection index with actions. The index is 0 for the top ad, 1 for the privacy-policy link and
 * MaxItem+1 for the bottom ad. Up and down wrap it between the bounds that selectedMenuMinMaxValue
 * derives from isAdsOn. OK opens the chosen URL through the midlet's platformRequest. The right
 * soft key, or a tap on the back image, returns by setting GC.Currentscreen to GC.MScreen. Drawing
 * and pointer code read GC.addImg's height directly, so a banner image must be set before draw
 * runs.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public MenuCanvas GC = null;
	int screenH = 0;
	int screenW = 0;
	// ////////////Selected Menu Option Variable
		int SelectedItem =1;
		int MaxItem = 1;
		int selectedMenuMinValue;
		int selectedMenuMaxValue;
		// top and bottom ad slots are selectable when enabled
		boolean[] isAdsOn = new boolean[] { true, true };

	 public Aboutscreen(MenuCanvas GC) {
		this.GC = GC;
		screenH = this.GC.getHeight();
		screenW = this.GC.getWidth();
		// Must run before any key handling: with both bounds left at 0, the first up or down would
		// pin the selection at 0.
		selectedMenuMinMaxValue();
	}
	// ////////////////Selected Menu Boundry Method
	void selectedMenuMinMaxValue() {
		// Example: with both ads on the range is 0..2; with the top ad off it becomes 1..2, so the
		// top slot is skipped.
		if (isAdsOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAdsOn[1]) {
			selectedMenuMaxValue = MaxItem + 1;
		} else {
			selectedMenuMaxValue = MaxItem;
		}
	}

	void draw(Graphics g) {
		// Re-read on every paint so the layout follows the canvas's current size.
		screenH = GC.getHeight();
		screenW = GC.getWidth();
		g.setColor(255, 255, 255);
		g.setFont(Aboutfont);
		// Text starts 5px below the top ad and is raised by AdsHeightDisplacement; from the third
		// line the step is font height plus 1. With ad 50, font 12 and no displacement, lines land
		// at y 55, 67, 81, 94 and 107.
		g.drawString("Love", screenW / 2, GC.addImg.getHeight() + 5 -GC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Prediction", screenW / 2, GC.addImg.getHeight() + 5 + Aboutfont.getHeight() -GC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Version: 1.0.0", screenW / 2, GC.addImg.getHeight() + 5
				+ 2 * (Aboutfont.getHeight() + 1) -GC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Developed By:", screenW / 2, GC.addImg.getHeight() + 5 + 3
				* (Aboutfont.getHeight() + 1) -GC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Acme Apps", screenW / 2, GC.addImg.getHeight() + 5 + 4 
				* (Aboutfont.getHeight() + 1) -GC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		// The highlight is drawn after the text, and the back image last so it sits on top.
		drawHyperLink(g);
		drawAdd(g);
		drawBack(g);
		

	}
	private void drawHyperLink(Graphics g) {
		g.setColor(255, 255, 255);
		// The link's top edge is font height plus 5 above the bottom ad, the same strip the
		// pointer code tests.
		g.drawString("Read Privacy policy", screenW / 2, screenH -GC.addImg.getHeight()
				-  (Aboutfont.getHeight() + 5), Graphics.HCENTER | Graphics.TOP); 
		
	}
	// ****DRAW ADS******//
	private void drawAdd(Graphics g) {

		try {
			// A 2px yellow bar along the bottom edge of the top ad marks it as selected.
			if(GC.addImg != null&&SelectedItem==0){
				g.setColor(246, 234, 46);
				g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement, screenW, 2);
			}
			else if(GC.addImg1 != null&&SelectedItem==MaxItem+1){
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - GC.addImg.getHeight() - 2+GC.AdsHeightDisplacement, screenW, 2);
			}
			else{
				g.setColor(246, 234, 46);
				// Any other index underlines the link, centred and as wide as its text; a null
				// addImg throws here and the catch skips the bar.
				g.fillRect(screenW/2 - Aboutfont.stringWidth("Read Privacy policy")/2, screenH -GC.addImg.getHeight()-5, Aboutfont.stringWidth("Read Privacy policy"), 2);
			}
		} catch (Exception e) {

		}
	}
	//**Add method end**//
	// ****DRAW BACK BUTTON **//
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
		// Example: from 0 with the top ad on, 0-1 = -1 is below the minimum, so the selection
		// wraps to 2.
		SelectedItem--;
		if (SelectedItem < selectedMenuMinValue) {
			SelectedItem = selectedMenuMaxValue;
		}
	}

	private void HandleDown() {
		SelectedItem++;
		if (SelectedItem > selectedMenuMaxValue) {
			SelectedItem = selectedMenuMinValue;
		}
	}

	private void HandelOKKey()  {
		// Each index opens its own URL; a failed platformRequest is only printed, and the screen
		// stays put.
		if (SelectedItem == 0) {
			try {
				GC.AppMidlet.platformRequest(GC.addURL);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}
		else if(SelectedItem == 1){
			try {
				GC.AppMidlet.platformRequest(Constants.HyperLink);
			} catch (Exception ee) {
				System.out.println("Add");
			}
			
		}
		
		
		else if (SelectedItem == MaxItem + 1) {
			try {
				GC.AppMidlet.platformRequest(GC.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}
	
	}

	private void HandleLeft() {

	}

	private void HandleRight() {
		// Only the screen reference changes, so SelectedItem is kept for the next visit.
		GC.Currentscreen = GC.MScreen;
	}

	//Method for Pointer Event
		void calculateSelectionitem(int x, int y) {
			// A press only selects and the action waits for release. Above the top ad's height the
			// selection becomes 0, in the bottom ad band 2, and in the strip just above that band
			// 1. Any other y leaves it unchanged.
			if (y < GC.addImg.getHeight()) {
				System.out.println("Top ADS");
				SelectedItem = 0;
			}else if (y >=  screenH - GC.addImg.getHeight()) {
				System.out.println("Bottum ADS");
				SelectedItem = 2;
			}else if (y >= screenH - GC.addImg.getHeight() -( Aboutfont.getHeight() + 5) && y < screenH - GC.addImg.getHeight() ) {
				System.out.println("HyperLink");
				SelectedItem = 1;
			} 

		}

		protected void pointerPressed(int x, int y) {
			calculateSelectionitem(x, y);
		}

		protected void pointerReleased(int x, int y) {

			// Taps on the bottom ad band fire OK with the index set on press. The first test stops
			// short of the back image's height, and the second keeps clear of its width.
			if (x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() && y < screenH
					- LoadingCanvas.back.getHeight()) {
				keyPressed(Constants.OK_KEY);
				return;
			} else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight() && y < screenH) {
				keyPressed(Constants.OK_KEY);
				return;
			}
			// The link strip fires OK, which opens the policy because the press set index 1.
			if (y >= screenH - GC.addImg.getHeight() -( Aboutfont.getHeight() + 5) && y < screenH - GC.addImg.getHeight() ) {
				
				keyPressed(Constants.OK_KEY);
				 return;
			}
			if (x > 0 && x < screenW && y > 0 && y < GC.addImg.getHeight()) {
				keyPressed(Constants.OK_KEY);
				return;
			}

			// Only the back image's corner is left here, since the other regions returned above.
			if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
				GC.Currentscreen = GC.MScreen;
			}

		}

		protected void pointerDragged(int x, int y) {
		}

		// ///////////// End Method for Handeling KeyOfPress
	
}
