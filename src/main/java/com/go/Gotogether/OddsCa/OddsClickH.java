/*
 * Click listener that casts the screen's context to MainActivity and has its tableView select the
 * screen's seatCardH.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class OddsClickH
  implements View.OnClickListener
{
  final OddsScreen screen;

  OddsClickH(OddsScreen paramOddsScreen)
  {
    this.screen = paramOddsScreen;
  }

  public void onClick(View paramView)
  {
    ((MainActivity)this.screen.context).tableView.selectCard(this.screen.seatCardH);
  }
}
