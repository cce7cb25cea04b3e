/*
 * Handles a broadcast by reading the current hour, minute and second from the device clock and the
 * KEY_MSG string extra into local variables.
 */
package com.go.Gotogether.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Static, so one value is shared by every instance of this receiver in the process.
     */
    static int lastAlarmValue = 70000;

    @Override
    public void onReceive(Context context, Intent intent) {
    	
    	Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int getHour = calendar.get(Calendar.HOUR_OF_DAY);
		int getMinute = calendar.get(Calendar.MINUTE);
		int getSecond = calendar.get(Calendar.SECOND);
        
        String msg = intent.getStringExtra("KEY_MSG");

    }
}
