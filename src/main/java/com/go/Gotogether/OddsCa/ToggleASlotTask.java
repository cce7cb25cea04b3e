/*
 * Passes toggleA, kept on the activity between runs, to dealCardToPlayer and then flips it: 1
 * becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleASlotTask implements Runnable {
    final MainActivity activity;

    ToggleASlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.dealCardToPlayer(activity.toggleA);
        if (activity.toggleA == 1)
            activity.toggleA = 2;
        else
            activity.toggleA = 1;
    }
}
