/*
 * Click listener that casts the screen's context to MainActivity and has its tableView select the
 * screen's seatCardL.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class OddsClickL
  implements View.OnClickListener
{
  final OddsScreen screen;

  OddsClickL(OddsScreen paramOddsScreen)
  {
    this.screen = paramOddsScreen;
  }

  public void onClick(View paramView)
  {
    ((MainActivity)this.screen.context).tableView.selectCard(this.screen.seatCardL);
  }
}
