/*
 * Shows a black full-screen "Loading..." screen while a background thread sizes the game art to
 * this screen, calls MC.getAdd and then starts the menu screen.
 */
package Templet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas implements Runnable {

	static Image background, back, HomeaddImg;
	ApplicationMidlet AppMidlet;

	public LoadingCanvas(ApplicationMidlet appMidlet) {
		setFullScreenMode(true);
		AppMidlet = appMidlet;
	}

	protected void showNotify() {
		// Each showing starts its own thread, so the loading work does not block the showNotify
		// call.
		new Thread(this).start();
	}

	public void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2,
				Graphics.HCENTER | Graphics.BASELINE);
	}

	// the art is loaded and scaled to this full screen by GameCanvas.sizeChanged
	public void run() {
		AppMidlet.GC.sizeChanged(getWidth(), getHeight());
		AppMidlet.MC.getAdd();
		AppMidlet.StartMenuScreen();
	}

	// Nearest-neighbour scaling of src to w x h
	static Image scaleImage(Image src, int w, int h) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] srcRGB = new int[srcW * srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int[] rgb = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Integer division picks the source pixel at or before the scaled position;
				// scaling 100 wide to 50, x=10 reads source column 10*100/50=20.
				rgb[y * w + x] = srcRGB[(y * srcH / h) * srcW + x * srcW / w];
			}
		}
		// Passing true keeps the alpha that getRGB copied from the source.
		return Image.createRGBImage(rgb, w, h, true);
	}
}
