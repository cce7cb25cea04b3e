/*
 * Drives a HoldemWorker while its running flag holds: processPhase runs at depth 0, then runStep
 * runs whenever depth is nonzero, with no sleep between passes.
 */
package com.go.Gotogether.OddsCa;

class PollingThread extends Thread {
	final HoldemWorker owner;
	int counter = 0;
    PollingThread(HoldemWorker o) {
    	owner = o;
    }

    @Override
    public void run() {
    	while(owner.running) {
    		
			if(owner.state.depth == 0) {
    			owner.processPhase();
    		}
    			
			if(owner.state.depth != 0)
    			owner.runStep();  
    	}
    }
}
