package com.go.Gotogether;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Test support: starts the home screen as the launcher does (its onCreate fills the bitmap store),
 * clicks the named button and returns the intent that the click started.
 */
public final class Home {

    public static Intent open(String buttonName) {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        home.findViewById(home.getResources().getIdentifier(buttonName, "id", home.getPackageName()))
                .performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        return started;
    }
}
