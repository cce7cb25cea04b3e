/*
 * Posted callback that makes the activity's clickedView visible each time it runs.
 */
package com.go.Gotogether.engine;

import android.view.View;

class ShowPanelRunnable implements Runnable {
	final MainActivity activity;

	ShowPanelRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		this.activity.clickedView.setVisibility(View.VISIBLE);
	}
}
