/*
 * Adds the animation to the board's pendingCardsB on start and removes it on end. On end, a board
 * score above highScore is committed to preferences as HIGH_SCORE.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreViewAnimListener5 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    HighScoreViewAnimListener5(CardFlightView board, ImageView imageView) {
        this.board = board;
        this.view = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        board.pendingCardsB.remove(animation);
        if (board.score > board.highScore) {
            SharedPreferences.Editor editor = board.prefs.edit();
            editor.putInt("HIGH_SCORE", board.score);
            editor.commit();
            // Keeping highScore in step with the stored value means a later end does not save
            // again unless the score rises further.
            board.highScore = board.score;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
