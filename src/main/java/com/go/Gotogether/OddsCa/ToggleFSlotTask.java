/*
 * Passes toggleF, kept on the activity between runs, to animateCardToBottomLeft and then flips it:
 * 1 becomes 2, any other value becomes 1.
 */
package com.go.Gotogether.OddsCa;

class ToggleFSlotTask implements Runnable {
    final MainActivity activity;

    ToggleFSlotTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToBottomLeft(activity.toggleF);
        if (activity.toggleF == 1)
            activity.toggleF = 2;
        else
            activity.toggleF = 1;
    }
}
