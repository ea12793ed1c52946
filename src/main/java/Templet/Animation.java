package Templet;

import java.util.TimerTask;

	/**
	 * Timer task that repaints the menu canvas each run and keeps both ad slots filled.
	 */
	class Animation extends TimerTask{
	    MenuCanvas MC;
		int adscount=1;
		public Animation(MenuCanvas MC){
			this.MC=MC;
		}

		public void run(){
			
			MC. mypaint();
			System.out.println("MENUCANVAS TIMER----------------------- : "+adscount);
			// fall back to the built-in banner until real ads are loaded
			if(MC.addImg == null){
				MC.addImg = LoadingCanvas.HomeaddImg;
				MC.addURL = "http://www.acmeapps.example/";
			}
			if(MC.addImg1 == null){
				MC.addImg1 = LoadingCanvas.HomeaddImg;
				MC.addURL1 = "http://www.acmeapps.example/";
			}
			// refresh ads every 25 ticks
			if(adscount%25==0){
				MC.getAdd();
				// Reset to 0 and then incremented to 1, so the next refresh comes 25 runs later.
				adscount=0;
			}
			adscount++;
			
		}

	}
