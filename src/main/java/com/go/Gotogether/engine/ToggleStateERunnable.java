/*
 * When run, passes the current static seatThreeFlag to the board's dealCardToRight, then flips
 * that flag between 1 and 2.
 */
package com.go.Gotogether.engine;

class ToggleStateERunnable implements Runnable {

    final MainActivity activity;

    ToggleStateERunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.boardView.dealCardToRight(MainActivity.seatThreeFlag);
        // 自身的状态反转
        if (MainActivity.seatThreeFlag == 1) {
            MainActivity.seatThreeFlag = 2;
        } else {
            MainActivity.seatThreeFlag = 1;
        }
    }

}
