/*
 * Deals a card to the dealer using MainActivity.seatNineFlag, then toggles that shared static
 * flag: 1 becomes 2, and any other value becomes 1.
 */
package com.go.Gotogether.engine;

class ShowRowRunnable implements Runnable {
	final MainActivity activity;

	ShowRowRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView
				.dealCardToDealer(MainActivity.seatNineFlag);
		if (MainActivity.seatNineFlag == 1) {
			MainActivity.seatNineFlag = 2;
		} else {
			MainActivity.seatNineFlag = 1;
		}
	}
}
