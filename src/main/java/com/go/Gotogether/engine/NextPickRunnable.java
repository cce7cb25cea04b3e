/*
 * Posted callback that moves a card right on the activity's board view each time it runs.
 */
package com.go.Gotogether.engine;

class NextPickRunnable implements Runnable {
	final MainActivity activity;

	NextPickRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView.moveCardRight();
	}
}
