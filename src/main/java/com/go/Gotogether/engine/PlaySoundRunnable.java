/*
 * Plays sound 2 at volumeLow on both channels with priority 5, no loop and half playback rate;
 * does nothing without a sound pool.
 */
package com.go.Gotogether.engine;

class PlaySoundRunnable implements Runnable {
	final MainActivity activity;

	PlaySoundRunnable(MainActivity gotogetherActivity) {
		this.activity = gotogetherActivity;
	}

	@Override
	public void run() {
		if (this.activity.boardView.soundPool != null) {
			this.activity.boardView.soundPool
					.play(2,
							this.activity.boardView.volumeLow,
							this.activity.boardView.volumeLow, 5, 0,
							0.5f);
		}
	}
}
