/*
 * Shows a plain text screen built in code: it reads the TIME_MSG string extra from the launching
 * intent and displays it after a fixed prefix, so a missing extra appears as the text "null".
 */
package com.go.Gotogether.engine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ActivityNotification extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String time_msg = intent.getStringExtra("TIME_MSG");
		
		// ここでは、テキストVEWを生成して設定する。
		TextView view = new TextView(this);
		view.setText("ActivityNotification!" + time_msg);
		setContentView(view);	
	}
}
