/*
 * Passes toggleD, kept on the activity between runs, to animateCardToRight and then flips it: 1
 * becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleDSlotTask implements Runnable {
    final MainActivity activity;

    ToggleDSlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToRight(activity.toggleD);
        if (activity.toggleD == 1)
            activity.toggleD = 2;
        else
            activity.toggleD = 1;
    }
}
