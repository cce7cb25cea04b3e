/*
 * Android Handler that only keeps the CardGameView given to its constructor.
 */
package com.go.Gotogether.Real;

import android.os.Handler;

class ActivityHandler extends Handler {
    final CardGameView owner;

    ActivityHandler(CardGameView activity) {
        owner = activity;
    }

}
