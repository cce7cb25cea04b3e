/*
 * Passes the owner's tableCardOne, not the tapped view, to tableView.onCardClicked, after casting
 * owner.context to MainActivity.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class TableCardOneClickListener implements View.OnClickListener
{
	final PokerTableLayout owner;
	
	TableCardOneClickListener(PokerTableLayout owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).tableView.onCardClicked(owner.tableCardOne);
	}
}
