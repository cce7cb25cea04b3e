/*
 * Keeps a board animation in pendingCardsB while it runs, keeping the ImageView passed in. When
 * the animation ends, the listener saves the board's score as HIGH_SCORE if it beats highScore.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreViewAnimListener6 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    HighScoreViewAnimListener6(CardFlightView board, ImageView imageView) {
        this.board = board;
        this.view = imageView;
    }

    /**
     * Android calls this after a cancel too, so a cancelled animation is still removed and may
     * still save the score.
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
