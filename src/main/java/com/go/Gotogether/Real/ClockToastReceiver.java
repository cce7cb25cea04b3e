/*
 * Shows the current wall-clock time as a long Toast each time a broadcast reaches it, reading
 * hour, minute and second from a Calendar set to now.
 */
package com.go.Gotogether.Real;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Calendar;

public class ClockToastReceiver extends BroadcastReceiver {    
    
    
    @Override    
    public void onReceive(Context context, Intent arg1) {    
         // 获取当前时间    
         Calendar c = Calendar.getInstance();    
         c.setTimeInMillis(System.currentTimeMillis());    
             
         // 获取小时    
         int hour = c.get(Calendar.HOUR_OF_DAY);    
         // 获取分钟    
         int minute = c.get(Calendar.MINUTE);    
         // 获取秒    
         int second = c.get(Calendar.SECOND);    
             
         // 显示当前时间    
         Toast.makeText(context, hour+":"+minute+":"+second, Toast.LENGTH_LONG).show();    
    }    

    
}
