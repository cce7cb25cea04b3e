/*
 * Starts by showing the incoming "strData" text and scaling the incoming "numData" value in
 * onCreate. On a button press it replies RESULT_OK through the very intent it was launched with,
 * adding a fixed "returnStr", and finishes. onClick depends on the intent field that onCreate
 * assigns, and the caller sees its own extras again next to the reply.
 */
package com.go.Gotogether;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Main5Activity extends Activity implements View.OnClickListener{

    Intent intent;
    Bundle extras ;
    double numberValue = 0;


    @Override
    public void onClick(View view) {

        EditText myEdit = (EditText)findViewById(R.id.editText12345);

        String myString = "";
        double  secondDoubleValue = 0;
        myString = myEdit.getText().toString();
        // Appending "0" lets an empty field parse as 0.0. "3.1" stays 3.1, while "5" becomes 50.
        // Non-numeric text is taken as 0.
        myString +="0";
        try {
            secondDoubleValue = (new Double(myString)).doubleValue();
        } catch (NumberFormatException e) {
            secondDoubleValue = 0;
        }
        String returnStr = "The Main5 activity return.";
        intent.putExtra("returnStr", returnStr);
        // finish comes after setResult so the caller's onActivityResult gets RESULT_OK together
        // with this intent.
        setResult(RESULT_OK, intent);
        finish(); // finish this Activity

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main5);

        Button newB = (Button)findViewById(R.id.button12345);
        newB.setOnClickListener(this);

        String stringValue = null;
        intent = getIntent();
        extras = intent.getExtras();
        if(extras != null)
        {
            // With no "numData" the value is 0, so the step below gives (0+20)*1.5 = 30, and 2
            // gives 33.
            numberValue = intent.getDoubleExtra("numData",0);
            stringValue = intent.getStringExtra("strData");
            TextView messageView = (TextView) findViewById(R.id.textView22345);
            numberValue = (numberValue+20)*1.5;
            // A null "strData" shows as "null" here, while the second view is guarded and keeps
            // its layout text.
            messageView.setText(stringValue+".The sixth activity");

            TextView messageView2 = (TextView) findViewById(R.id.textView42345);
            if (stringValue != null)
                messageView2.setText(stringValue);
        }
    }
}
