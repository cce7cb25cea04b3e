/*
 * Animates a card to the left on the table view, but only when its sound pool exists; no sound is
 * played or stopped here.
 */
package com.go.Gotogether.OddsCa;

class StopSoundTask implements Runnable {
    final MainActivity activity;

    StopSoundTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        if (activity.tableView.soundPool != null) {
            activity.tableView.animateCardToLeft();
        }
    }
}
