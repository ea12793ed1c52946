/*
 * Shows the prediction text from GC.Prediction on a scrolling page, framed by top and bottom
 * banner bands whose height is taken from GC.MC.addImg, with a back image in the lower-right
 * corner. draw() wraps the text to the screen width through HelpScreen.getTextRows, paints it,
 * then marks the banner edges. Taps and keys map to three actions: open a banner URL, open the
 * second banner URL, or return through GC.OnBackPressed.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DrawResultPage {
    public GameCanvas GC;
    int screenH;
    int screenW;
    int Resultj;
    int Resulty;
    /**
     * Only a starting value; draw() overwrites it with GC.Prediction on every frame before
     * wrapping.
     */
    String ResultText = "This app is for fun and entertainment based on memorizing power. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
    String[] Resultarray;
    /**
     * Upward scroll offset for short screens, in pixels; it starts from
     * MenuCanvas.AdsHeightDisplacement and draw() changes it after each frame.
     */
    int ReduceHieghtBy = 0;
    Font ResultFont = Font.getFont(
            Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public DrawResultPage(GameCanvas GC) {
        this.GC = GC;
        screenH = GC.getHeight();
        screenW = GC.getWidth();
        ReduceHieghtBy = MenuCanvas.AdsHeightDisplacement;
    }

    void draw(Graphics g) {
        ResultText = GC.Prediction;
        screenH = GC.getHeight();
        screenW = GC.getWidth();
        g.setColor(255, 255, 255);
        drawBack(g);
        Resultarray = HelpScreen.getTextRows(ResultText, ResultFont, screenW);
        // Below 240 pixels of height the text is clipped to the band between the banners and
        // scrolls automatically; taller screens draw it once from just under the top banner.
        if (screenH < 240) {
            Resulty = GC.MC.addImg.getHeight() + 5 - ReduceHieghtBy;
            Resultj = 0;
            g.setFont(ResultFont);
            // Clip band: with screenH 220 and a 40-pixel banner it starts at y 45 and is 130
            // pixels high.
            g.setClip(0, GC.MC.addImg.getHeight() + 5, screenW, screenH - 2 * GC.MC.addImg.getHeight() - 10);
            while (Resultj < Resultarray.length) {
                g.drawString(Resultarray[Resultj], 2, Resulty, 0);
                Resulty += ResultFont.getHeight();
                Resultj++;
            }
            // While the last row still reaches into the bottom banner, the next frame starts 5
            // pixels higher, so repeated repaints scroll the text upward.
            if (Resulty + ResultFont.getHeight() > screenH - GC.MC.addImg.getHeight()) {
                ReduceHieghtBy += 5;
            }
            if (Resulty + ResultFont.getHeight() < screenH - GC.MC.addImg.getHeight()) {
                // Once the text has fully passed, the offset is set so the next frame starts at
                // screenH - bannerHeight - 5. With screenH 220 and a 40-pixel banner the offset is
                // -130, giving a start of 40 + 5 + 130 = 175.
                ReduceHieghtBy = -screenH + 2 * (GC.MC.addImg.getHeight() + 5);
            }
            // The full-screen clip is restored so the banner marks drawn next are not cut off.
            g.setClip(0, 0, screenW, screenH);
        } else {
            Resulty = GC.MC.addImg.getHeight() + 5;
            Resultj = 0;
            g.setFont(ResultFont);
            while (Resultj < Resultarray.length) {
                g.drawString(Resultarray[Resultj], 2, Resulty, 0);
                Resulty += ResultFont.getHeight();
                Resultj++;
            }
        }
        drawAdd(g);
    }

    /**
     * Draws a 2-pixel yellow line at the inner edge of each banner, shifted by
     * AdsHeightDisplacement; any exception is swallowed so painting goes on.
     */
    private void drawAdd(Graphics g) {
        try {
            if (GC.MC.addImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, GC.MC.addImg.getHeight() - GC.MC.AdsHeightDisplacement, screenW, 2);
            }
            if (GC.MC.addImg1 != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - GC.MC.addImg.getHeight() - 2 + GC.MC.AdsHeightDisplacement, screenW, 2);
            }
        } catch (Exception e) {
        }
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
        }
    }

    private void HandleUp() {
    }

    private void HandleDown() {
    }

    private void HandelOKKey() {
        try {
            // platformRequest hands addURL1 to the device; a failure is only printed.
            GC.AppMidlet.platformRequest(GC.MC.addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        GC.OnBackPressed();
    }

    void calculateSelectionitem(int x, int y) {
        if (y < GC.MC.addImg.getHeight()) {
            System.out.println("Top ADS");
        } else if (y >= screenH - GC.MC.addImg.getHeight()) {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    /**
     * Branches are checked in order. A release in the bottom band outside the back image acts as
     * OK, a release in the top band opens addURL, and a release on the back image goes back.
     */
    protected void pointerReleased(int x, int y) {
        if (x > 0 && x < screenW && y > screenH - GC.MC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight()) {
            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - GC.MC.addImg.getHeight() && y < screenH) {
            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW && y > 0 && y < GC.MC.addImg.getHeight()) {
            GC.AppMidlet.iOpenUrl(GC.MC.addURL);
        } else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            GC.OnBackPressed();
        }
    }

    protected void pointerDragged(int x, int y) {
    }
}
