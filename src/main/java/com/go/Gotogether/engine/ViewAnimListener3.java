/*
 * Records a running board animation in pendingCardsB and drops it when the animation ends. A
 * cancel also ends with onAnimationEnd, so cancelled animators leave the collection as well.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ViewAnimListener3 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    ViewAnimListener3(CardFlightView board, ImageView imageView) {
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
