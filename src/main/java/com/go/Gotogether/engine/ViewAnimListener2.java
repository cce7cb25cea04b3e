/*
 * Adds each animator to the board's pendingCardsB on start and removes it on end. Because Android
 * also signals an end after a cancel, a cancelled animator is removed too.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ViewAnimListener2 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    ViewAnimListener2(CardFlightView board, ImageView imageView) {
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
