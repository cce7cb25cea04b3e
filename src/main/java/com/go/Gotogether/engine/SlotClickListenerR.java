/*
 * Passes a tap to the board view's onPlayerCardTapped with the manager's user7Image1; the clicked
 * view is not read, and the manager context must be MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class SlotClickListenerR implements View.OnClickListener {
	final TableLayoutManager uiManager;

	SlotClickListenerR(TableLayoutManager layout) {
		super();
		this.uiManager = layout;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = (MainActivity) this.uiManager.context;
		mainActivity.boardView.onPlayerCardTapped(this.uiManager.user7Image1);

	}
}
