/*
 * Copies a broadcast's extras into the activity. EXTRA_END sets tableView.touched and EXTRA_STATE
 * sets gameState, and only a true EXTRA_END triggers handleState.
 */
package com.go.Gotogether.OddsCa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StateChangeReceiver extends BroadcastReceiver
{
	final MainActivity activity;
	
	StateChangeReceiver(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String message = intent.getStringExtra("EXTRA_MSG");
		// A missing EXTRA_STATE yields 8, which lies outside MainActivity's stateNone to stateFive
		// range of 0 to 5.
		final int state = intent.getIntExtra("EXTRA_STATE", 8);
		activity.tableView.touched = intent.getBooleanExtra("EXTRA_END", false);
		activity.gameState = state;
		if(activity.tableView.touched)
			activity.handleState();
	}
}
