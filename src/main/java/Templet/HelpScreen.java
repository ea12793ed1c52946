/*
 * Shows fixed help text on a menu-owned page, laid out like the result page: the text is wrapped
 * by getTextRows, drawn between top and bottom banner bands sized by GC.addImg, and on screens
 * under 240 pixels high it is clipped and scrolled one step per repaint. The back image is drawn
 * last, over the text. Going back sets GC.Currentscreen to GC.MScreen instead of calling a back
 * handler. getTextRows is static and also wraps the prediction text of the result page.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {
    public MenuCanvas GC;
    int screenH;
    int screenW;
    int Helpj;
    int Helpy;
    /**
     * Scroll offset in pixels for short screens; here it starts at 0, so the first frame begins
     * right under the top banner.
     */
    int ReduceHieghtBy = 0;
    String HelpText = "Follow the steps below: 1. Click Love Predictor from home screen to begin. 2. Enter name and DOB .  4. Click Result to view your love Prediction.";
    String[] Helparray;
    Font HelpFont = Font.getFont(
            Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public HelpScreen(MenuCanvas GC) {
        this.GC = GC;
        screenH = GC.getHeight();
        screenW = GC.getWidth();
    }

    void draw(Graphics g) {
        screenH = GC.getHeight();
        screenW = GC.getWidth();
        g.setColor(255, 255, 255);
        // Rows are rebuilt on every frame, so a change of screen size is picked up on the next
        // repaint.
        Helparray = getTextRows(HelpText, HelpFont, screenW);
        if (screenH < 240) {
            Helpy = GC.addImg.getHeight() + 5 - ReduceHieghtBy;
            Helpj = 0;
            g.setFont(HelpFont);
            g.setClip(0, GC.addImg.getHeight() + 5, screenW, screenH - 2 * GC.addImg.getHeight() - 10);
            while (Helpj < Helparray.length) {
                g.drawString(Helparray[Helpj], 2, Helpy, 0);
                Helpy += HelpFont.getHeight();
                Helpj++;
            }

            if (Helpy + HelpFont.getHeight() > screenH - GC.addImg.getHeight()) {
                // Each repaint moves the text 5 pixels up until its last row clears the bottom
                // banner.
                ReduceHieghtBy += 5;
            }
            if (Helpy + HelpFont.getHeight() < screenH - GC.addImg.getHeight()) {
                // Then the offset is reset so the text starts again just above the bottom banner,
                // at screenH - bannerHeight - 5.
                ReduceHieghtBy = -screenH + 2 * (GC.addImg.getHeight() + 5);
            }
            g.setClip(0, 0, screenW, screenH);

        } else {
            Helpy = GC.addImg.getHeight() + 5;
            Helpj = 0;
            g.setFont(HelpFont);
            while (Helpj < Helparray.length) {
                g.drawString(Helparray[Helpj], 2, Helpy, 0);
                Helpy += HelpFont.getHeight();
                Helpj++;
            }
        }
        drawAdd(g);
        // The back image is drawn after the text and the banner marks, so it stays on top.
        drawBack(g);

    }

    private void drawAdd(Graphics g) {
        try {

            if (GC.addImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, GC.addImg.getHeight() - GC.AdsHeightDisplacement, screenW, 2);
            }

            if (GC.addImg1 != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - GC.addImg1.getHeight() - 2 + GC.AdsHeightDisplacement, screenW, 2);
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
            GC.AppMidlet.platformRequest(GC.addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        // Going back means switching the menu canvas to its main screen object; nothing else is
        // reset here, so ReduceHieghtBy keeps its scroll position.
        GC.Currentscreen = GC.MScreen;
    }

    void calculateSelectionitem(int x, int y) {
        if (y < GC.addImg.getHeight()) {
            System.out.println("Top ADS");
        } else if (y >= screenH - GC.addImg.getHeight()) {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    /**
     * The same tap map as the result page: bottom band outside the back image acts as OK, top band
     * opens addURL, back image returns to the main screen.
     */
    protected void pointerReleased(int x, int y) {
        if (x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight()) {
            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight() && y < screenH) {
            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW && y > 0 && y < GC.addImg.getHeight()) {
            GC.AppMidlet.iOpenUrl(GC.addURL);
        } else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            GC.Currentscreen = GC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Greedy word wrap. The string is cut at each space, and each word's pixel width, plus one
     * space width when the row is not empty, is added to a running total. A word that pushes the
     * total past screenWidth starts a new row. A word wider than the screen on an empty row still
     * stays there alone. A space followed by '!' ends the row after the current word and drops the
     * '!'.
     */
    public static String[] getTextRows(String str, Font font, int screenWidth) {
        char space = ' ';
        String nextChar = "";
        String EnterSign = "!";

        Vector rows = new Vector();
        StringBuffer currentRow = new StringBuffer();
        int indexStart = 0;
        // Without a space the whole string is treated as one word and becomes one row.
        int pos = str.indexOf(space);
        if (pos == -1) {
            pos = str.length();
        }
        int width = 0;
        int test = 0;
        int spaceWidth = font.stringWidth(" ");
        String str2 = null;
        while (pos != -1) {
            str2 = str.substring(indexStart, pos);
            // Looks at the character just after the space, but only while more than three
            // characters remain after the current position.
            if (pos < str.length() - 3) {
                nextChar = str.substring(pos + 1, pos + 2);
            }

            nextChar.trim();
            test = font.stringWidth(str2);
            width = width + test;
            if (currentRow.length() > 0) {
                width += spaceWidth;
            }
            // A wrap happens only on a non-empty row, so the first word always lands on a row.
            if ((currentRow.length() > 0 && width > screenWidth) || EnterSign.equalsIgnoreCase(nextChar)) {

                if (EnterSign.equalsIgnoreCase(nextChar)) {
                    currentRow.append(str2);
                }
                rows.addElement(currentRow.toString());
                currentRow.setLength(0);

                if (!EnterSign.equalsIgnoreCase(nextChar)) {
                    currentRow.append(str2);
                }
                // The new row holds only the current word, so the width restarts at that word's
                // width.
                width = test;
            } else {
                if (currentRow.length() > 0) {
                    currentRow.append(space);
                }
                currentRow.append(str2);
            }

            if (pos == str.length()) {
                break;
            }
            if (EnterSign.equalsIgnoreCase(nextChar)) {
                // Skips both the space and the '!' so the mark is not printed.
                indexStart = pos + 2;
            } else {
                indexStart = pos + 1;
            }
            // Trace of "ab cd" on a wide screen: the first pass adds "ab". No further space
            // exists, so pos becomes 5 and "cd" is added as " cd". pos equals the length, so the
            // loop ends with the single row "ab cd".
            pos = str.indexOf(space, indexStart);
            if (pos == -1) {
                pos = str.length();
            }
        }
        // The last row is added only if it has text. An empty input string builds only an empty
        // row, so it returns a zero-length array.
        if (currentRow.length() > 0) {
            rows.addElement(currentRow.toString());
        }
        String[] result = new String[rows.size()];
        rows.copyInto(result);
        return result;
    }
}
