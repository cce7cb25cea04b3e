/*
 * Passes the owner's user3Image1, not the tapped view, to boardView.onPlayerCardTapped, after
 * casting owner.context to MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class User3Image1ClickListener implements View.OnClickListener
{
	final TableLayoutManager owner;
	
	User3Image1ClickListener(TableLayoutManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).boardView.onPlayerCardTapped(owner.user3Image1);
	}
}
