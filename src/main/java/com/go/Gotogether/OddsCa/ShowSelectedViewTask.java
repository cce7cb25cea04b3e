/*
 * Makes the activity's selected view visible; 0 passed to setVisibility is Android's View.VISIBLE.
 */
package com.go.Gotogether.OddsCa;

class ShowSelectedViewTask implements Runnable {
    final MainActivity activity;

    ShowSelectedViewTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.selectedView.setVisibility(0);
    }
}
