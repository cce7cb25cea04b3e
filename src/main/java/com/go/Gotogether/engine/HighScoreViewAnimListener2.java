/*
 * Adds the animation to the board's pendingCardsB when it starts and removes it when it ends. At
 * the end, a score that beats highScore is written to the board's preferences as HIGH_SCORE.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreViewAnimListener2 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    HighScoreViewAnimListener2(CardFlightView board, ImageView imageView) {
        this.board = board;
        this.view = imageView;
    }

    /**
     * Android also calls this after a cancel, so a cancelled animation leaves pendingCardsB and
     * can still save the score.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        board.pendingCardsB.remove(animation);
        if (board.score > board.highScore) {
            SharedPreferences.Editor editor = board.prefs.edit();
            editor.putInt("HIGH_SCORE", board.score);
            editor.commit();
            board.highScore = board.score;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
