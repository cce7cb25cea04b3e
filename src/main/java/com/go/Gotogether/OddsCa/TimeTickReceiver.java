/*
 * On each broadcast, reads the current local hour, minute and second and the KEY_MSG extra into
 * locals. It formats the time as h:m:s without zero padding, so 9:05:07 becomes 9:5:7.
 */
package com.go.Gotogether.OddsCa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class TimeTickReceiver extends BroadcastReceiver
{
	static int timeLimit = 70000;
	
    @Override
    public void onReceive(Context context, Intent intent)
    {
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTimeInMillis(System.currentTimeMillis());
    	int h = calendar.get(Calendar.HOUR_OF_DAY);
    	int m = calendar.get(Calendar.MINUTE);
    	int s = calendar.get(Calendar.SECOND);
    	String msg = intent.getStringExtra("KEY_MSG");
    	String time = h + ":" + m + ":" + s;
    }
}
