/*
 * Runnable that calls tickTimer on the activity's table view each time it runs.
 */
package com.go.Gotogether.OddsCa;

class RunRefreshTask implements Runnable {
    final MainActivity activity;

    RunRefreshTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.tableView.tickTimer();
    }
}
