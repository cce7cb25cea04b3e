/*
 * Posted callback that makes the activity's screenshot button visible each time it runs.
 */
package com.go.Gotogether.engine;

import android.view.View;

class ShowBoardRunnable implements Runnable {
	final MainActivity activity;

	ShowBoardRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		activity.screenShotButton.setVisibility(View.VISIBLE);
	}
}
