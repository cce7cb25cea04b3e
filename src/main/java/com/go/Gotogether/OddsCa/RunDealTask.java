/*
 * Runnable that has the activity's table view animate a card to the center right.
 */
package com.go.Gotogether.OddsCa;

class RunDealTask implements Runnable {
    final MainActivity activity;

    RunDealTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToCenterRight();
    }
}
