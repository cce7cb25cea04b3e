/*
 * Reports any click to the MainActivity board view as a tap on the layout's user5Image1;
 * layout.context must be a MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class SecondClickListener implements View.OnClickListener{

    SecondClickListener(TableLayoutManager layoutManager){
        layout = layoutManager;
    }

    final TableLayoutManager layout;

    @Override
    public void onClick(View v){

        ((MainActivity)(layout.context)).boardView.onPlayerCardTapped(layout.user5Image1);
    }
}
