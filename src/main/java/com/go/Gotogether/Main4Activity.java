/*
 * In onCreate it reads "numData" and "strData" from the starting intent and shows the text in two
 * views. A button press then returns RESULT_OK with that same intent plus a fixed "returnStr" and
 * finishes. The intent field set in onCreate is the one onClick fills, so the reply also carries
 * whatever extras the caller sent.
 */
package com.go.Gotogether;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Main4Activity extends Activity implements View.OnClickListener{

    Intent intent;
    Bundle extras ;
    double numberValue = 0;

    @Override
    public void onClick(View view) {

        EditText myEdit = (EditText)findViewById(R.id.editText1234);

        String myString = "";
        double  secondDoubleValue = 0;
        myString = myEdit.getText().toString();
        // Appending "0" lets an empty field parse as 0.0. "0.5" stays 0.5, while "7" becomes 70.
        // Text that is not a number is taken as 0.
        myString +="0";
        try {
            secondDoubleValue = (new Double(myString)).doubleValue();
        } catch (NumberFormatException e) {
            secondDoubleValue = 0;
        }
        String returnStr = "The Main4 activity return.";
        intent.putExtra("returnStr", returnStr);
        // The result has to be set before finish, or the caller would get RESULT_CANCELED with no
        // data.
        setResult(RESULT_OK, intent);
        finish(); // finish this Activity

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main4);

        Button newB = (Button)findViewById(R.id.button1234);
        newB.setOnClickListener(this);

        String stringValue = null;
        intent = getIntent();
        extras = intent.getExtras();
        if(extras != null)
        {
            // A missing "numData" yields 0, which the scaling below turns into 30. An input of 4
            // gives (4+20)*1.5 = 36.
            numberValue = intent.getDoubleExtra("numData",0);
            stringValue = intent.getStringExtra("strData");
            TextView messageView = (TextView) findViewById(R.id.textView2234);
            numberValue = (numberValue+20)*1.5;
            // A missing "strData" prints as "null" followed by the suffix. The second view is only
            // written when the string is present.
            messageView.setText(stringValue+".The fifth activity");

            TextView messageView2 = (TextView) findViewById(R.id.textView4234);
            if (stringValue != null)
                messageView2.setText(stringValue);
        }
    }
}
