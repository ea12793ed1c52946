// Stand-in for the MoongLabs ad SDK's start-up ad: no ad network serves here,
// so it shows no ad and, once shown, hands on to the MIDlet's startMainApp().
package Templet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class WrapperAd extends Canvas {
	ApplicationMidlet AppMidlet;

	public void AdsForm(ApplicationMidlet appMidlet, boolean showAd) {
		AppMidlet = appMidlet;
	}

	protected void showNotify() {
		AppMidlet.startMainApp();
	}

	protected void paint(Graphics g) {
	}
}
