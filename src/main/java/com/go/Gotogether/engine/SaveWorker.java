/*
 * Background thread that polls the activity for a save request and hands the current round
 * snapshot to the GameView's enqueueRound. It starts in stepDone, drops to stepIdle on the first
 * pass, then checks saveRequest every 500 ms; a value of 1 moves it to stepStart, which enqueues,
 * clears the request and returns to idle. loadState must run before a request is served, because
 * it supplies store and snapshot.
 */
package com.go.Gotogether.engine;

import android.content.Context;

public class SaveWorker extends Thread {

	MainActivity activity;
	
	public int state = 0;
	public final int stepStart=1;
	public final int stepLoad=2;
	public final int stepThree=3;
	public final int stepFour=4;
	public final int stepFive=5;
	public final int stepSix=6;
	public final int stepDone=99;
	public final int stepIdle=0;
	public Boolean running=true;
	

	public PlayerState snapshot=null;
	public TableController gameController=null;
	public PlayerState savedSnapshot=null;
	
	private CardFlightView preferences;
	
	public String tag="pat moore";
	
	public GameView store=null;
	public int retries=0;

	
	SaveWorker(Context context) {
		activity =(MainActivity ) context;
        
		// Starting in stepDone rather than stepIdle makes the first loop pass switch to idle
		// without sleeping.
		state=stepDone;
	}

	public void loadState(){

		// Copies references, not objects, so snapshot is the same PlayerState the activity holds
		// and any change made there before a save is what gets enqueued.
		preferences=activity.boardView;
		snapshot=activity.firstTableState;
		gameController=activity.firstSeat;
		store=activity.handController;
	}

	
	public void run() {

		while(running){
			try {

				switch(state)
				{
				case stepIdle:
					if(activity.saveRequest ==1){
						state = stepStart;
					}
					Thread.sleep(500);
					break;

				case stepStart:
					// If this throws, for example because store is still null when loadState has
					// not run, the state stays at stepStart and saveRequest stays 1, so the catch
					// prints the error and the next pass tries again without the 500 ms sleep.
					store.enqueueRound(snapshot);
					state = stepSix;
					state = stepIdle;
					// Cleared only after the enqueue succeeds, so the following idle pass does not
					// start the same save again.
					activity.saveRequest = 0;
					Thread.sleep(500);
					break;

				case stepSix:
					Thread.sleep(500);
					break;
					
				case stepDone:

					state = stepIdle;
					break;

				}

			}catch (Exception e) { 
				e.printStackTrace();
			} 


		}
	}

};
