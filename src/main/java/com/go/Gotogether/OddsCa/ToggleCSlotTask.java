/*
 * Passes toggleC, kept on the activity between runs, to animateCardToTop and then flips it: 1
 * becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleCSlotTask implements Runnable {
    final MainActivity activity;

    ToggleCSlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToTop(activity.toggleC);
        if (activity.toggleC == 1)
            activity.toggleC = 2;
        else
            activity.toggleC = 1;
    }
}
