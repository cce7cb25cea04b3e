/*
 * Runnable that has the activity's table view animate a card to the discard position.
 */
package com.go.Gotogether.OddsCa;

class RunDiscardTask implements Runnable {
    final MainActivity activity;

    RunDiscardTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToDiscard();
    }
}
