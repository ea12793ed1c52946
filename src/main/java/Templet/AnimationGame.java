package Templet;

import java.util.TimerTask;

	class AnimationGame extends TimerTask{
	    GameCanvas lc;
		public AnimationGame(GameCanvas lc){
			this.lc=lc;
		}

		public void run(){
			lc. mypaint();

		}

	}
