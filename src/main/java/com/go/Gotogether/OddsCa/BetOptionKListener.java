/*
 * Click handler that casts the layout's context to MainActivity and asks its table view to select
 * the layout's seatCardK; the context must be a MainActivity or the cast throws.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class BetOptionKListener implements android.view.View.OnClickListener {

	final PokerTableLayout layout;

	BetOptionKListener(PokerTableLayout pokertablelayout) {
		layout = pokertablelayout;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainactivity = (MainActivity) layout.context;
		mainactivity.tableView.selectCard(layout.seatCardK);
	}
}
