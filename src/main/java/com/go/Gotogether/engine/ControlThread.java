/*
 * Loops while the controller stays active, running a simulation step when its seat's state is 0,
 * then reading the state again and running processStep whenever it is nonzero, so one pass can run
 * both steps.
 */
package com.go.Gotogether.engine;

class ControlThread extends Thread {

	final TableController controller;
	int index=0;
	ControlThread(TableController tableController) {
		super();
		controller = tableController;

	}

	public void run() {

		while(controller.active){

			if(controller.mySeat.state==0){
				controller.runSimulationStep();
			}

			if(controller.mySeat.state!=0){
				controller.processStep();
			}

		}


	}
}
