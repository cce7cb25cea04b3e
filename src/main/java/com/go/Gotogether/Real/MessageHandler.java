/*
 * Switches the activity between overlay and board by message code and sets its two buttons to
 * match; other codes, such as 2, do nothing.
 */
package com.go.Gotogether.Real;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MessageHandler extends Handler {

	final MainActivity activity;

	MessageHandler(MainActivity activity) {
		// The no-argument Handler constructor binds to the calling thread's Looper.
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			activity.showOverlay();
			activity.mainMenuButton.setVisibility(View.INVISIBLE);
			activity.screenShotButton.setVisibility(View.INVISIBLE);
			break;

		case 1:
			activity.showBoard();
			activity.mainMenuButton.setVisibility(View.VISIBLE);
			activity.screenShotButton.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

}
