/*
 * Passes toggleI, kept on the activity between runs, to animateCardToTopRight and then flips it: 1
 * becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleISlotTask implements Runnable {
    final MainActivity activity;

    ToggleISlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToTopRight(activity.toggleI);
        if (activity.toggleI == 1)
            activity.toggleI = 2;
        else
            activity.toggleI = 1;
    }
}
