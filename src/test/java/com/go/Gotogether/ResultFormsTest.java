/*
 * Drives three result-returning forms through the same round trip. Each form is started with a
 * number extra and a string extra, and must echo the string in two views. After text is typed into
 * its field and its button is pressed, it must finish with RESULT_OK, its own return string and
 * the string extra handed back. The tests differ only in the form, its view ids and the text
 * typed, which includes an empty field and a decimal comma.
 */
package com.go.Gotogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultFormsTest {

    /** Starts the form with extras, types into its field, clicks its button and checks the result. */
    private void runForm(Class<? extends Activity> form, String ordinal, int message, int field,
                         int button, int text, String typed, String returned) {
        // Both extras go in on every run, but the checks below only read strData back, expecting
        // "abc" on screen and in the result intent.
        Intent intent = new Intent().putExtra("numData", 10.0).putExtra("strData", "abc");
        Activity activity = Robolectric.buildActivity(form, intent).setup().get();
        // The message view joins the string extra, a dot and the ordinal, so Main2 with "third"
        // must read "abc.The third activity".
        assertEquals("abc.The " + ordinal + " activity",
                ((TextView) activity.findViewById(message)).getText().toString());
        assertEquals("abc", ((TextView) activity.findViewById(text)).getText().toString());

        ((EditText) activity.findViewById(field)).setText(typed);
        activity.findViewById(button).performClick();

        // The click alone must finish the form, because no looper time is run between it and these
        // checks.
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(returned, shadow.getResultIntent().getStringExtra("returnStr"));
        assertEquals("abc", shadow.getResultIntent().getStringExtra("strData"));
    }

    @Test
    public void main2ShowsExtrasAndReturnsWithNumber() {
        runForm(Main2Activity.class, "third", R.id.textView22, R.id.editText12, R.id.button12,
                R.id.textView42, "2.5", "The Main2 activity return.");
    }

    @Test
    public void main4ReturnsWithEmptyField() {
        // An empty field must not stop the form from returning its string.
        runForm(Main4Activity.class, "fifth", R.id.textView2234, R.id.editText1234, R.id.button1234,
                R.id.textView4234, "", "The Main4 activity return.");
    }

    @Test
    public void main5ShowsExtrasAndReturns() {
        runForm(Main5Activity.class, "sixth", R.id.textView22345, R.id.editText12345,
                R.id.button12345, R.id.textView42345, "7", "The Main5 activity return.");
    }

    /**
     * Each form must still finish with its return string when the field holds "2,5", with a
     * decimal comma instead of a point.
     */
    @Test
    public void commaDecimalTextStillReturns() {
        runForm(Main2Activity.class, "third", R.id.textView22, R.id.editText12, R.id.button12,
                R.id.textView42, "2,5", "The Main2 activity return.");
        runForm(Main4Activity.class, "fifth", R.id.textView2234, R.id.editText1234, R.id.button1234,
                R.id.textView4234, "2,5", "The Main4 activity return.");
        runForm(Main5Activity.class, "sixth", R.id.textView22345, R.id.editText12345,
                R.id.button12345, R.id.textView42345, "2,5", "The Main5 activity return.");
    }
}
