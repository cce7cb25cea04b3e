package com.go.Gotogether.Real;

import com.go.Gotogether.R;
import com.go.Gotogether.ScreenShot;

/**
 * The Screenshot button's task: writes the screen as it stands to a PNG file in the app's pictures
 * folder. Posted to a handler on the UI thread, so it runs there after the click returns.
 */
class ScreenshotTask implements Runnable {
	private final MainActivity activity;

	ScreenshotTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ScreenShot.save(activity, activity.findViewById(R.id.relativeLayout));
	}
}
