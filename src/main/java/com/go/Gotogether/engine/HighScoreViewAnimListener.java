/*
 * Keeps a board animation in the board's pendingCardsB from start to end, and holds the ImageView
 * it was built with. When the animation ends, a score above highScore is saved under HIGH_SCORE.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreViewAnimListener extends AnimatorListenerAdapter {

    final CardFlightView board;

    ImageView view;

    HighScoreViewAnimListener(CardFlightView board, ImageView imageView) {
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
            // Updating the in-memory copy means a later end saves again only for a still higher
            // score.
            board.highScore = board.score;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        board.pendingCardsB.add(animation);
    }

}
