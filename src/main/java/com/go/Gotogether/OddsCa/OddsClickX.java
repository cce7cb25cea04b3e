/*
 * Click listener that casts the screen's context to MainActivity and has its tableView select the
 * screen's tableCardX.
 */
package com.go.Gotogether.OddsCa;

import android.view.View;

class OddsClickX
  implements View.OnClickListener
{
  final OddsScreen screen;

  OddsClickX(OddsScreen paramOddsScreen)
  {
    this.screen = paramOddsScreen;
  }

  public void onClick(View paramView)
  {
    ((MainActivity)this.screen.context).tableView.selectCard(this.screen.tableCardX);
  }
}
