/*
 * Tracks a board animation in pendingCardsB from start to end. On end, the listener writes the
 * board's score into preferences under HIGH_SCORE when that score is higher than highScore.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreViewAnimListener7 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    HighScoreViewAnimListener7(CardFlightView board, ImageView imageView) {
        this.board = board;
        this.view = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        board.pendingCardsB.remove(animation);
        if (board.score > board.highScore) {
            SharedPreferences.Editor editor = board.prefs.edit();
            editor.putInt("HIGH_SCORE", board.score);
            // commit blocks until the write finishes; highScore is then brought in line with the
            // stored value.
            editor.commit();
            board.highScore = board.score;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
