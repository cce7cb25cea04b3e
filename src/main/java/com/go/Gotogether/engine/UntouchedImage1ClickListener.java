/*
 * Passes the owner's untouchedImage1, not the tapped view, to boardView.onPlayerCardTapped, after
 * casting owner.context to this package's MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class UntouchedImage1ClickListener implements View.OnClickListener
{
	final TableLayoutManager owner;
	
	UntouchedImage1ClickListener(TableLayoutManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).boardView.onPlayerCardTapped(owner.untouchedImage1);
	}
}
