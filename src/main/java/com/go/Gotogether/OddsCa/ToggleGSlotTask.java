/*
 * Passes toggleG, kept on the activity between runs, to animateCardToBottom and then flips it: 1
 * becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleGSlotTask implements Runnable {
    final MainActivity activity;

    ToggleGSlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToBottom(activity.toggleG);
        if (activity.toggleG == 1)
            activity.toggleG = 2;
        else
            activity.toggleG = 1;
    }
}
