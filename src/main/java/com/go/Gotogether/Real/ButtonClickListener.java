/*
 * Shows a toast with the clicked view's content description, which must be a String or the cast
 * fails.
 */
package com.go.Gotogether.Real;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	ButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
      String key = (String) v.getContentDescription();
      activity.showToast(key);
    }
  };
