/*
 * Runnable that has the activity's table view animate a card back to the deck.
 */
package com.go.Gotogether.OddsCa;

class RunDeckTask implements Runnable {
    final MainActivity activity;

    RunDeckTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.animateCardToDeck();
    }
}
