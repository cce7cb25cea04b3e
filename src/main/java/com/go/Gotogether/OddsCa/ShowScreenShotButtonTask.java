/*
 * Makes the activity's screenshot button visible when run, since 0 is Android's View.VISIBLE value
 * for setVisibility.
 */
package com.go.Gotogether.OddsCa;

class ShowScreenShotButtonTask implements Runnable {
    final MainActivity activity;

    ShowScreenShotButtonTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        float newWidth = activity.screenShotButton.getWidth();
        float newHeight = activity.screenShotButton.getHeight();
        activity.screenShotButton.setVisibility(0);
    }
}
