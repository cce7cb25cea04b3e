/*
 * Moves a card to the far right of the board, but only when the board view's sound pool exists.
 */
package com.go.Gotogether.engine;

class CopyPickOrderRunnable implements Runnable {
	final MainActivity activity;

	CopyPickOrderRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		if (this.activity.boardView.soundPool != null) {
			this.activity.boardView.moveCardFarRight();
		}
	}
}
