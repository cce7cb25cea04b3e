/*
 * Posted callback that moves a card left on the activity's board view each time it runs.
 */
package com.go.Gotogether.engine;

class AnimateRoundRunnable implements Runnable {
	final MainActivity activity;

	AnimateRoundRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView.moveCardLeft();
	}
}
