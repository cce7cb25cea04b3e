/*
 * Passes the owner's seatCardFour, not the tapped view, to tableView.onCardClicked, after casting
 * owner.context to MainActivity.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class SeatCardFourClickListener implements View.OnClickListener
{
	final PokerTableLayout owner;
	
	SeatCardFourClickListener(PokerTableLayout owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		((MainActivity)owner.context).tableView.onCardClicked(owner.seatCardFour);
	}
}
