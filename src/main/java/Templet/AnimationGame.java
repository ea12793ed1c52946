/*
 * A timer task whose every tick repaints the given GameCanvas.
 */
package Templet;

import java.util.TimerTask;

	class AnimationGame extends TimerTask{
	    GameCanvas GC;
		public AnimationGame(GameCanvas GC){
			this.GC=GC;
		}

		public void run(){
			GC. mypaint();

		}

	}
