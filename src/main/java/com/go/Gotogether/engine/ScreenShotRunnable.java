package com.go.Gotogether.engine;

import android.view.View;

import com.go.Gotogether.ScreenShot;

/**
 * Posted by the Screenshot button: writes a PNG of the table (the root layout) to the app's
 * pictures folder, then puts back what the click changed, the share logo and the score.
 */
class ScreenShotRunnable implements Runnable {
	final MainActivity activity;

	ScreenShotRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		ScreenShot.save(activity, activity.boardView.rootLayout);
		activity.chipView.shareLogoView.setVisibility(View.GONE);
		activity.boardView.scoreView.setVisibility(View.VISIBLE);
	}
}
