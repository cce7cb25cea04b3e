/*
 * Reports any click to the MainActivity board view as a tap on the layout's tableImage1;
 * layout.context must be a MainActivity.
 */
package com.go.Gotogether.engine;

import android.view.View;

class StartClickListener implements View.OnClickListener{

    StartClickListener(TableLayoutManager layoutManager){
        layout = layoutManager;
    }

    final TableLayoutManager layout;

    @Override
    public void onClick(View v){

        ((MainActivity)(layout.context)).boardView.onPlayerCardTapped(layout.tableImage1);
    }
}
