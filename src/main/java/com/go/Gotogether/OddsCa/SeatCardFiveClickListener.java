/*
 * Passes the owner's seatCardFive, not the tapped view, to tableView.onCardClicked, after casting
 * owner.context to MainActivity.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class SeatCardFiveClickListener implements View.OnClickListener
{
	final PokerTableLayout owner;
	
	SeatCardFiveClickListener(PokerTableLayout owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).tableView.onCardClicked(owner.seatCardFive);
	}
}
