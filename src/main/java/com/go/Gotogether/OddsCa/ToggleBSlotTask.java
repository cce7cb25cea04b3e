/*
 * Passes toggleB, kept on the activity between runs, to animateCardToSide and then flips it: 1
 * becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleBSlotTask implements Runnable {
    final MainActivity activity;

    ToggleBSlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToSide(activity.toggleB);
        if (activity.toggleB == 1)
            activity.toggleB = 2;
        else
            activity.toggleB = 1;
    }
}
