package com.go.Gotogether.engine;

/**
 * Posted callback that moves a card to the horizontal center of the board view.
 */
class NextBitmapRunnable implements Runnable {
	final MainActivity activity;

	NextBitmapRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView.moveCardCenterX();
	}
}
