/*
 * Click listener that casts the screen's context to MainActivity and has its tableView select the
 * screen's seatCardJ.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class OddsClickJ
  implements View.OnClickListener
{
  final OddsScreen screen;

  OddsClickJ(OddsScreen paramOddsScreen)
  {
    this.screen = paramOddsScreen;
  }

  public void onClick(View paramView)
  {
    ((MainActivity)this.screen.context).tableView.selectCard(this.screen.seatCardJ);
  }
}
