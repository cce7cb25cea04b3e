/*
 * Deals a card to the player using MainActivity.seatEightFlag, then toggles that shared static
 * flag: 1 becomes 2, and any other value becomes 1.
 */
package com.go.Gotogether.engine;

class ShowPickRunnable implements Runnable {
	final MainActivity activity;

	ShowPickRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView
				.dealCardToPlayer(MainActivity.seatEightFlag);
		if (MainActivity.seatEightFlag == 1) {
			MainActivity.seatEightFlag = 2;
		} else {
			MainActivity.seatEightFlag = 1;
		}
	}
}
