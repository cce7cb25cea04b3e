/*
 * Deals a card to the top using MainActivity.seatTwoFlag, then toggles that shared static flag: 1
 * becomes 2, and any other value becomes 1.
 */
package com.go.Gotogether.engine;

class UpdateRowRunnable implements Runnable {
	final MainActivity activity;

	UpdateRowRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView
				.dealCardToTop(MainActivity.seatTwoFlag);
		if (MainActivity.seatTwoFlag == 1) {
			MainActivity.seatTwoFlag = 2;
		} else {
			MainActivity.seatTwoFlag = 1;
		}
	}
}
