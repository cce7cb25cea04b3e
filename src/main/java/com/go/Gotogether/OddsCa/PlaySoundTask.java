/*
 * Plays sound 2 from the table view's pool at soundVolume on both sides, priority 5, no loop and
 * half rate; does nothing without a pool.
 */
package com.go.Gotogether.OddsCa;

class PlaySoundTask implements Runnable {
    final MainActivity activity;

    PlaySoundTask(MainActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        if (activity.tableView.soundPool != null) {
            activity.tableView.soundPool.play(2, activity.tableView.soundVolume, activity.tableView.soundVolume, 5, 0, 0.5f);
        }
    }
}
