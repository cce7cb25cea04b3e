/*
 * Moves a card to the top left using MainActivity.seatSevenFlag, then toggles that shared static
 * flag: 1 becomes 2, and any other value becomes 1.
 */
package com.go.Gotogether.engine;

class FlipRowRunnable implements Runnable {
	final MainActivity activity;

	FlipRowRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView
				.moveCardTopLeft(MainActivity.seatSevenFlag);
		if (MainActivity.seatSevenFlag == 1) {
			MainActivity.seatSevenFlag = 2;
		} else {
			MainActivity.seatSevenFlag = 1;
		}
	}
}
