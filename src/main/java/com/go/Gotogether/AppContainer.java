package com.go.Gotogether;

import java.util.HashMap;
import java.util.Map;

/**
 * The one store of card bitmaps: FirstActivity puts them under names such as "bitmap_imagec10",
 * "bitmap_back1" and "bitmap_truetable", and every screen gets them back, cast to Bitmap.
 */
public class AppContainer {

    private static final AppContainer instance = new AppContainer();

    private final Map<String, Object> bitmapStore = new HashMap<>();

    public static AppContainer getInstance() {
        return instance;
    }

    public Map<String, Object> getBitmapStore() {
        return bitmapStore;
    }
}
