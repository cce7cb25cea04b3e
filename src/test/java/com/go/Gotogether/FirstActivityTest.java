/*
 * Robolectric tests of the home screen. Each test builds a fresh FirstActivity, clicks its
 * buttons, and checks either the shared bitmap store in AppContainer or the intents that shadowOf
 * records. Robolectric records launches instead of running them. So the round trip through the
 * odds screen builds that activity by hand from the recorded intent, then feeds its result back
 * with receiveResult.
 */
package com.go.Gotogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * setup() drives the activity through create, start and resume, so its views exist and
     * onCreate has filled the store before any click.
     */
    private FirstActivity start() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    @Test
    public void openingHidesTheBarAndFillsTheStore() {
        Map<String, Object> store = AppContainer.getInstance().getBitmapStore();
        // The store is one process-wide map that other tests also fill, so it is cleared first;
        // the count of 54 can then only come from this activity's start.
        store.clear();
        FirstActivity home = start();
        assertFalse(home.getActionBar().isShowing());
        assertEquals(54, store.size());
        // The keys span several suits plus the back and table images, and each value must be a
        // Bitmap because the screens cast it back.
        for (String key : new String[] {"bitmap_imagec1", "bitmap_imagec10", "bitmap_imagesk",
                "bitmap_imagedq", "bitmap_imagehj", "bitmap_back1", "bitmap_truetable"})
            assertTrue(key, store.get(key) instanceof Bitmap);
    }

    @Test
    public void firstButtonOpensTheTable() {
        FirstActivity home = start();
        home.findViewById(R.id.buttonStartActivity).performClick();
        // getNextStartedActivity takes the intent the click recorded; the table activity itself is
        // never launched here.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(com.go.Gotogether.engine.MainActivity.class.getName(),
                started.getComponent().getClassName());
        assertEquals("Hello My Friend.From First Activity", started.getStringExtra("myData"));
    }

    @Test
    public void secondButtonOpensTheOddsScreenAndShowsWhatItReturns() {
        FirstActivity home = start();
        home.findViewById(R.id.buttonStartActivity).performClick();
        home.findViewById(R.id.buttonStartActivity2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The request code and the empty flags are both pinned. receiveResult below routes the
        // reply through this same intent.
        assertEquals(1118, started.requestCode);
        assertEquals("a new task would cancel the reply at once", 0, started.intent.getFlags());

        // The odds screen is built from the exact intent the home screen sent, so it sees the same
        // extras and request.
        ActivityController<com.go.Gotogether.Real.MainActivity> odds =
                Robolectric.buildActivity(com.go.Gotogether.Real.MainActivity.class, started.intent).setup();
        odds.get().findViewById(R.id.button_mainmenu).performClick();
        ShadowActivity oddsShadow = shadowOf(odds.get());
        // This stands in for the system's return path: the odds screen's stored result code and
        // data reach the home screen's result handler. Only then is the odds screen torn down.
        shadowOf(home).receiveResult(started.intent, oddsShadow.getResultCode(), oddsShadow.getResultIntent());
        odds.pause().stop().destroy();

        assertEquals("The Main activity return.",
                ((TextView) home.findViewById(R.id.textViewf4)).getText().toString());
    }

    @Test
    public void calculatorOpensThePageOfTheDisplayLanguage() {
        // Locale.setDefault is global to the JVM, so the previous default is restored in finally
        // and later tests are not affected.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            FirstActivity home = start();
            home.findViewById(R.id.buttonCalculator).performClick();
            Intent zh = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, zh.getAction());
            assertEquals("https://social.example/page-zh/", zh.getDataString());

            // The same activity instance switches locale without being recreated, so the page must
            // be chosen at click time rather than in onCreate.
            Locale.setDefault(Locale.US);
            home.findViewById(R.id.buttonCalculator).performClick();
            assertEquals("https://social.example/page-en/", shadowOf(home).getNextStartedActivity().getDataString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void reloadButtonFillsTheStoreAgain() {
        FirstActivity home = start();
        Map<String, Object> store = AppContainer.getInstance().getBitmapStore();
        // Clearing after start means only the reload button can have refilled the store to 54.
        store.clear();
        home.findViewById(R.id.buttonStartActivity4).performClick();
        assertEquals(54, store.size());
        home.findViewById(R.id.buttonStartActivity3).performClick();
        assertNotNull(home.findViewById(R.id.player));
    }
}
