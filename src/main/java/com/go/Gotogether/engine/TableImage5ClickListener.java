/*
 * Passes the owner's tableImage5, not the tapped view, to boardView.onPlayerCardTapped, after
 * casting owner.context to MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class TableImage5ClickListener implements View.OnClickListener
{
	final TableLayoutManager owner;
	
	TableImage5ClickListener(TableLayoutManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).boardView.onPlayerCardTapped(owner.tableImage5);
	}
}
