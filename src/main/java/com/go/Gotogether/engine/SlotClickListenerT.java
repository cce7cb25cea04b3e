/*
 * Passes a tap to the board view's onPlayerCardTapped with the layout's user8Image1; the clicked
 * view is not read, and the layout context must be MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class SlotClickListenerT implements View.OnClickListener {
	final TableLayoutManager layout;

	SlotClickListenerT(TableLayoutManager layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = (MainActivity) this.layout.context;
		mainActivity.boardView.onPlayerCardTapped(this.layout.user8Image1);

	}
}
