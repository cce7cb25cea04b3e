package com.go.Gotogether;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: what the home screen does before one of its buttons starts a card screen.
 * TEMPORARY until FirstActivity compiles: fills the bitmap store from the drawables under the
 * keys FirstActivity uses and builds the intent its button sends. It is to become: build
 * FirstActivity, click the named button, return the intent it started.
 */
public final class Home {

    public static Intent open(String buttonName) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] suits = {"club", "c", "spade", "s", "diamond", "d", "heart", "h"};
        String[] ranks = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "j", "q", "k"};
        for (int s = 0; s < suits.length; s += 2)
            for (String rank : ranks)
                put(context, suits[s] + "_number_" + rank, "bitmap_image" + suits[s + 1] + rank);
        put(context, "back1", "bitmap_back1");
        put(context, "true_table", "bitmap_truetable");
        String target = buttonName.equals("buttonStartActivity")
                ? "com.go.Gotogether.engine.MainActivity" : "com.go.Gotogether.Real.MainActivity";
        Intent intent = new Intent(context, Class.forName(target));
        intent.putExtra("myData", "Hello My Friend.From First Activity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static void put(Context context, String drawable, String key) {
        int id = context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
        AppContainer.getInstance().getBitmapStore().put(key, BitmapFactory.decodeResource(context.getResources(), id));
    }
}
