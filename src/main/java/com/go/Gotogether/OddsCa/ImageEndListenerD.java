/*
 * Lists a card image's animation in the table's pendingViews for exactly as long as it runs, from
 * its start callback to its end callback, without touching the score.
 */
package com.go.Gotogether.OddsCa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ImageEndListenerD extends AnimatorListenerAdapter {
	final CardTableView tableB;
	final ImageView viewB;

	ImageEndListenerD(CardTableView table, ImageView view) {
		this.tableB = table;
		this.viewB = view;
	}

	public void onAnimationStart(Animator animation) {
		// The add here and the remove at end bracket one run of this Animator.
		tableB.pendingViews.add(animation);
	}

	public void onAnimationEnd(Animator animation) {
		tableB.pendingViews.remove(animation);

		if (!tableB.inputLocked && tableB.cardViews.contains(viewB)) {
		}
	}
}
