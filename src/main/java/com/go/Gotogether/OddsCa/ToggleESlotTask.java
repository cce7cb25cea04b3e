/*
 * Passes toggleE, kept on the activity between runs, to animateCardToLowerRight and then flips it:
 * 1 becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleESlotTask implements Runnable {
    final MainActivity activity;

    ToggleESlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToLowerRight(activity.toggleE);
        if (activity.toggleE == 1)
            activity.toggleE = 2;
        else
            activity.toggleE = 1;
    }
}
