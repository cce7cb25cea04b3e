/*
 * Keeps the table's pendingViews in step with a card image's animation and, once the animation
 * ends, stores the current score under HIGH_SCORE whenever it is above the best so far.
 */
package com.go.Gotogether.OddsCa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.widget.ImageView;

class HighScoreImageListenerB extends AnimatorListenerAdapter {
final CardTableView table;
final ImageView view;

HighScoreImageListenerB(CardTableView table, ImageView view) {
  this.table = table;
  this.view = view;
}

public void onAnimationStart(Animator animation) {
  table.pendingViews.add(animation);
}

public void onAnimationEnd(Animator animation) {
  table.pendingViews.remove(animation);
  // Equal scores do not count, so a score of 40 against a best of 40 leaves preferences untouched.
  if (table.score > table.highScore) {
    SharedPreferences.Editor editor = table.prefs.edit();
    editor.putInt("HIGH_SCORE", table.score);
    editor.commit();
    table.highScore = table.score;
  }
  if (!table.inputLocked &&
      table.cardViews.contains(view)) {
  }
}
}
