/*
 * Click listener that casts the screen's context to MainActivity and has its tableView select the
 * screen's seatCardE.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class OddsClickE
  implements View.OnClickListener
{
  final OddsScreen screen;

  OddsClickE(OddsScreen paramOddsScreen)
  {
    this.screen = paramOddsScreen;
  }

  public void onClick(View paramView)
  {
    ((MainActivity)this.screen.context).tableView.selectCard(this.screen.seatCardE);
  }
}
