/*
 * Adds the animator to the board's pendingCardsB when it starts and removes it when it ends.
 * Android calls onAnimationEnd after a cancel too, so the collection does not keep cancelled
 * animators.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ViewAnimListener5 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    ViewAnimListener5 (CardFlightView board, ImageView imageView) {
        this.board = board;
        this.view = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        board.pendingCardsB.remove(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
