/*
 * Passes a tap to the board view's onPlayerCardTapped with the layout's untouchedImage2; the
 * clicked view is not read, and the layout context must be MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class SlotClickListenerE implements View.OnClickListener {
	final TableLayoutManager layout;

	SlotClickListenerE(TableLayoutManager layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = (MainActivity) this.layout.context;
		mainActivity.boardView.onPlayerCardTapped(this.layout.untouchedImage2);

	}
}
