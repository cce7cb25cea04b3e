/*
 * When a sound pool exists, plays sound 2 at volumeLow on both channels with priority 5, no loop
 * and half rate, then always moves the deck card.
 */
package com.go.Gotogether.engine;

class PlaySoundAndAdvanceRunnable implements Runnable {
	final MainActivity activity;

	PlaySoundAndAdvanceRunnable(MainActivity gotogetherActivity) {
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
		this.activity.boardView.moveDeckCard();
	}
}
