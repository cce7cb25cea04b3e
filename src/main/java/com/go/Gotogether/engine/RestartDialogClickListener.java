/*
 * Handles a dialog button press, for any button: it refreshes the board's score labels, clears
 * dialogShown, then restarts the activity.
 */
package com.go.Gotogether.engine;

import android.content.DialogInterface;

class RestartDialogClickListener implements DialogInterface.OnClickListener {

    final CardFlightView board;

    RestartDialogClickListener(CardFlightView board) {
        this.board = board;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        board.updateScoreLabels();
        board.dialogShown = false;
        board.restartActivity();
    }

}
