/*
 * Polls the activity's gameState on a background loop, sleeping 500 ms a pass; when it reads 1,
 * the thread records the current OddsState through the BetTracker, clears gameState to 0 and
 * returns to idle. The constructor parks the thread in stateLimit, which the first pass turns into
 * stateIdle. The fields that bindActivity copies from the activity must be set before a start is
 * signalled.
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;

public class ControlThread extends Thread
{
    public int state = 0;
    
    public final int stateIdle = 0;
    public final int stateStart = 1;
    public final int stateWait = 2;
    public final int stateSync = 3;
    public final int stateDone = 4;
    public final int stateSleep = 5;
    public final int stateRetry = 6;
    public final int stateLimit = 99;
    
	public volatile Boolean running = true;
    private CardTableView session;
    public  OddsState currentRecord = null;
    public  HoldemWorker monitor = null;
    public  OddsState snapshot = null;
	public String tag = "sam lee";
    public BetTracker processor = null;
    public int retries = 0;
    MainActivity activity;

    ControlThread(Context parent)
    {
    	activity = (MainActivity) parent;
        state = stateLimit;
    }

    // 初始化活动对象
    public void bindActivity() {
    	session = activity.tableView;    	
    	currentRecord = activity.record;
        monitor = activity.worker;
		processor = activity.tracker;
    }

    // 运行控制器线程
    @Override
    public void run()
    {
        // Exceptions are printed and the loop keeps going, so only setting running to false ends
        // the thread.
        while(running) {
            try {
                switch (state) {
					case 99 :
						state = stateIdle;
						break;
                    case stateIdle:   // 空闲
						if(activity.gameState == 1)
							state = stateStart;
						Thread.sleep(500);
                        break;
					case stateRetry:
						Thread.sleep(500);
						break;
                    case stateStart:
						processor.recordHistory(currentRecord);
						state = stateRetry;
						state = stateIdle;
						// Clearing gameState stops the idle case from recording a second time for
						// the same signal.
						activity.gameState=0;
						Thread.sleep(500);
						break;
					
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

  
    
}
