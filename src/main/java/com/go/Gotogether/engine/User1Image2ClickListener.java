/*
 * Passes the owner's user1Image2, not the tapped view, to boardView.onPlayerCardTapped, after
 * casting owner.context to MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class User1Image2ClickListener implements View.OnClickListener
{
	final TableLayoutManager owner;
	
	User1Image2ClickListener(TableLayoutManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).boardView.onPlayerCardTapped(owner.user1Image2);
	}
}
