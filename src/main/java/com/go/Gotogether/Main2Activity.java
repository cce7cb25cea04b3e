/*
 * Shows the "strData" text it was started with, and on a button press finishes with RESULT_OK,
 * handing back its own launching intent with a fixed "returnStr" added. onCreate must run before
 * onClick because onClick writes into the intent that onCreate stores. Since the reply is that
 * same intent, the caller's original extras travel back alongside "returnStr".
 */
package com.go.Gotogether;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Main2Activity extends Activity implements View.OnClickListener {

    Intent intent;
    Bundle extras ;
    double numberValue = 0;

    @Override
    public void onClick(View view) {

        EditText myEdit = (EditText)findViewById(R.id.editText12);

        String myString = "";
        double  secondDoubleValue = 0;
        myString = myEdit.getText().toString();
        // Appending "0" lets an empty field parse as 0.0. "2.5" becomes "2.50", which is 2.5, but
        // "12" becomes "120". Non-numeric text is taken as 0.
        myString +="0";
        try {
            secondDoubleValue = (new Double(myString)).doubleValue();
        } catch (NumberFormatException e) {
            secondDoubleValue = 0;
        }
        String returnStr = "The Main2 activity return.";
        intent.putExtra("returnStr", returnStr);
        // setResult must be called before finish so the caller's onActivityResult receives
        // RESULT_OK and this intent.
        setResult(RESULT_OK, intent);
        finish(); // finish this Activity
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main2);

        Button newB = (Button)findViewById(R.id.button12);
        newB.setOnClickListener(this);

        String stringValue = null;
        intent = getIntent();
        extras = intent.getExtras();
        if(extras != null)
        {
            // getDoubleExtra returns the default 0 when "numData" is absent. The next step then
            // gives (0+20)*1.5 = 30, and an input of 10 gives 45.
            numberValue = intent.getDoubleExtra("numData",0);
            stringValue = intent.getStringExtra("strData");
            TextView messageView = (TextView) findViewById(R.id.textView22);
            numberValue = (numberValue+20)*1.5;
            // A null "strData" is concatenated as the text "null", which is why only the second
            // view checks for null.
            messageView.setText(stringValue+".The third activity");

            TextView messageView2 = (TextView) findViewById(R.id.textView42);
            if (stringValue != null)
                messageView2.setText(stringValue);
        }
    }
}
