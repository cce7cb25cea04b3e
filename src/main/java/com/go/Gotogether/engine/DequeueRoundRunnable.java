/*
 * Posted callback that refreshes the board view's timer each time it runs.
 */
package com.go.Gotogether.engine;

class DequeueRoundRunnable implements Runnable {
	final MainActivity activity;

	DequeueRoundRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView.updateTimer();
	}
}
