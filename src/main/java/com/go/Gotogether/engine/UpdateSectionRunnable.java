/*
 * Deals a card to the left using MainActivity.seatOneFlag, then toggles that shared static flag: 1
 * becomes 2, and any other value becomes 1.
 */
package com.go.Gotogether.engine;

class UpdateSectionRunnable implements Runnable {
	final MainActivity activity;

	UpdateSectionRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.boardView
				.dealCardToLeft(MainActivity.seatOneFlag);
		if (MainActivity.seatOneFlag == 1) {
			MainActivity.seatOneFlag = 2;
		} else {
			MainActivity.seatOneFlag = 1;
		}
	}
}
