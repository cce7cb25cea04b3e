/*
 * Moves a card to the top right using MainActivity.seatSixFlag, then toggles that shared static
 * flag: 1 becomes 2, and any other value becomes 1.
 */
package com.go.Gotogether.engine;

class FlipHandlerRunnable implements Runnable {
	final MainActivity activity;

	FlipHandlerRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView
				.moveCardTopRight(MainActivity.seatSixFlag);
		if (MainActivity.seatSixFlag == 1) {
			MainActivity.seatSixFlag = 2;
		} else {
			MainActivity.seatSixFlag = 1;
		}
	}
}
