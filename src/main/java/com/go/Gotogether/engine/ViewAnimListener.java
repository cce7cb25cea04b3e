/*
 * Keeps the board's pendingCardsB current with running animators. An animator is added when it
 * starts and removed when it ends, and Android also reports an end after a cancel.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ViewAnimListener extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    ViewAnimListener(CardFlightView board, ImageView imageView) {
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
