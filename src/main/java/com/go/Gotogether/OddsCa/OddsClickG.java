/*
 * Click listener that casts the screen's context to MainActivity and has its tableView select the
 * screen's seatCardG.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class OddsClickG
  implements View.OnClickListener
{
  final OddsScreen screen;

  OddsClickG(OddsScreen paramOddsScreen)
  {
    this.screen = paramOddsScreen;
  }

  public void onClick(View paramView)
  {
    ((MainActivity)this.screen.context).tableView.selectCard(this.screen.seatCardG);
  }
}
