/*
 * Applies a status broadcast to the activity: EXTRA_STATE, or 8 when absent, becomes currentMode,
 * and EXTRA_END, or false when absent, becomes the board's gameEnded flag. Only after both are
 * stored, a true flag makes the activity reset its state.
 */
package com.go.Gotogether.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StatusReceiver extends BroadcastReceiver {
	final MainActivity activity;

	StatusReceiver(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		intent.getStringExtra("EXTRA_MSG");
		int state = intent.getIntExtra("EXTRA_STATE", 8);
		this.activity.boardView.gameEnded = intent.getBooleanExtra(
				"EXTRA_END", false);
		this.activity.currentMode = state;

		if (this.activity.boardView.gameEnded) {

			this.activity.resetState();
		}
	}
}
