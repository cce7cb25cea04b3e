/*
 * When run, passes the current static seatFourFlag to the board's moveCardBottomLeft, then flips
 * that flag between 1 and 2.
 */
package com.go.Gotogether.engine;

class ToggleStateFRunnable implements Runnable {

    final MainActivity activity;

    ToggleStateFRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.boardView.moveCardBottomLeft(MainActivity.seatFourFlag);
        // 自身的状态反转
        if (MainActivity.seatFourFlag == 1) {
            MainActivity.seatFourFlag = 2;
        } else {
            MainActivity.seatFourFlag = 1;
        }
    }

}
