/*
 * Keeps the board's pendingCardsB in step with live animators. An animator is added when it starts
 * and removed when it ends, and the end also follows a cancel.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ViewAnimListener4 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    ViewAnimListener4 (CardFlightView board, ImageView imageView) {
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
