/*
 * Tracks an animation in the table's pendingViews while it runs and, when it ends, saves the score
 * under HIGH_SCORE and into highScore if it beats the current best, with no image involved.
 */
package com.go.Gotogether.OddsCa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;

class HighScoreListener extends AnimatorListenerAdapter {
final CardTableView table;

HighScoreListener(CardTableView table) {
  this.table = table;
}

public void onAnimationStart(Animator animation) {
  table.pendingViews.add(animation);
}

public void onAnimationEnd(Animator animation) {
  table.pendingViews.remove(animation);
  // A score of 70 against a best of 65 writes 70 and sets highScore to 70; ties change nothing.
  if (table.score > table.highScore) {
    SharedPreferences.Editor editor = table.prefs.edit();
    editor.putInt("HIGH_SCORE", table.score);
    editor.commit();
    table.highScore = table.score;
  }
}
}
