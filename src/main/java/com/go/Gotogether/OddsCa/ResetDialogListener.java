/*
 * Handles a dialog button press by refreshing the score text, clearing gameOverShown, and then
 * restarting the activity.
 */
package com.go.Gotogether.OddsCa;

import android.content.DialogInterface;

class ResetDialogListener implements DialogInterface.OnClickListener {
final CardTableView table;

ResetDialogListener(CardTableView table) {
  this.table = table;
}

@Override
public void onClick(DialogInterface dialog, int which) {
  table.updateScoreText();
  table.gameOverShown = false;
  // Restart comes last, after the text refresh and the flag reset.
  table.restartActivity();
}
}
