/*
 * Keeps a board animation in the board's pendingCardsB while it runs. When it ends, the listener
 * stores the board's score as HIGH_SCORE in the board's preferences if that score beats highScore.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;

class HighScoreAnimListener extends AnimatorListenerAdapter {

    final CardFlightView board;

    HighScoreAnimListener(CardFlightView board) {
        this.board = board;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        board.pendingCardsB.remove(animation);
        if (board.score > board.highScore) {
            SharedPreferences.Editor editor = board.prefs.edit();
            editor.putInt("HIGH_SCORE", board.score);
            // commit writes to storage before it returns, on the calling thread.
            editor.commit();
            board.highScore = board.score;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
