/*
 * Passes toggleH, kept on the activity between runs, to animateCardToBottomCenter and then flips
 * it: 1 becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleHSlotTask implements Runnable {
    final MainActivity activity;

    ToggleHSlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToBottomCenter(activity.toggleH);
        if (activity.toggleH == 1)
            activity.toggleH = 2;
        else
            activity.toggleH = 1;
    }
}
