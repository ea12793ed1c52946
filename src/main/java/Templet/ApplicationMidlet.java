/*
 * Acts as the MIDlet entry point. The constructor builds the ad wrapper, loading, menu and game
 * canvases once and publishes itself in Instance. startApp shows the ad wrapper first,
 * startMainApp shows the loading canvas, and StartMenuScreen or StartGameScreen switch the
 * display.
 */
package Templet;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet{

	WrapperAd wrapperAd ;
	LoadingCanvas lc;
	MenuCanvas MC;
	GameCanvas GC;
	public static ApplicationMidlet Instance;
    public ApplicationMidlet(){
    	Instance = this;
		 wrapperAd = new WrapperAd();
		 lc = new LoadingCanvas(this);
		 MC = new MenuCanvas(this);
		 GC = new GameCanvas(this);
	}

	protected void destroyApp(boolean unconditional) {
		
	}
	
	void StartMenuScreen(){
		Display.getDisplay(this).setCurrent(MC);
	}
	
	void StartGameScreen(){
		Display.getDisplay(this).setCurrent(GC);
	}
	
	public  void iOpenUrl(String URL) {
		System.out.println("oepn URL"+URL);
        try {
            // Failures are swallowed, so a bad URL leaves the current screen running.
            this.platformRequest(URL);
        } catch (Exception ce) {
        }

    }
	
	public void midpStop() {
		// Runs the cleanup hook before telling the platform the MIDlet has ended.
		destroyApp(true);
		notifyDestroyed();
	}
	
	protected void pauseApp() {
		
	}
	
	protected void pauseMainApp() {

		
	}
	protected void startMainApp() {
		Display.getDisplay(this).setCurrent(lc);
	}
	public void constructorMainApp() {
		
	}

	public void startApp() {

		wrapperAd.AdsForm(Instance,true);
		Display.getDisplay(this).setCurrent(wrapperAd);
	}
	

}
