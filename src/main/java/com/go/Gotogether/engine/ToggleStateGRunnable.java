/*
 * When run, passes the current static seatFiveFlag to the board's moveCardBottomRight, then flips
 * that flag between 1 and 2.
 */
package com.go.Gotogether.engine;

class ToggleStateGRunnable implements Runnable {

    final MainActivity activity;

    ToggleStateGRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.boardView.moveCardBottomRight(MainActivity.seatFiveFlag);
        // 自身的状态反转
        if (MainActivity.seatFiveFlag == 1) {
            MainActivity.seatFiveFlag = 2;
        } else {
            MainActivity.seatFiveFlag = 1;
        }
    }

}
