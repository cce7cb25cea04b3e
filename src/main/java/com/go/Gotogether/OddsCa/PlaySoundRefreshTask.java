/*
 * Plays sound 2 from the table view's pool at soundVolume on both sides, at half rate, when a pool
 * exists; it then always animates a card to the center.
 */
package com.go.Gotogether.OddsCa;

class PlaySoundRefreshTask implements Runnable {
    final MainActivity activity;

    PlaySoundRefreshTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        if (activity.tableView.soundPool != null) {
            activity.tableView.soundPool.play(2, activity.tableView.soundVolume, activity.tableView.soundVolume, 5, 0, 0.5f);
        }
        activity.tableView.animateCardToCenter();
    }
}
