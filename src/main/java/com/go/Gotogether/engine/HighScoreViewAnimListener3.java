/*
 * Keeps a board animation in pendingCardsB while it runs, keeping the ImageView passed in. When
 * the animation ends, the board's score is saved as HIGH_SCORE if it exceeds highScore.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreViewAnimListener3 extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    HighScoreViewAnimListener3(CardFlightView board, ImageView imageView) {
        this.board = board;
        this.view = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        board.pendingCardsB.remove(animation);
        if (board.score > board.highScore) {
            SharedPreferences.Editor editor = board.prefs.edit();
            editor.putInt("HIGH_SCORE", board.score);
            // commit stores the value synchronously before highScore is updated in memory.
            editor.commit();
            board.highScore = board.score;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
