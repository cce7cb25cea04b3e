package com.go.Gotogether;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view as it stands into a PNG file in the app's pictures folder (its files folder when
 * there is no external one). Both card screens' Screenshot buttons use it.
 */
public class ScreenShot {

    public static File save(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null)
            folder = context.getFilesDir();
        File file = new File(folder, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
                throw new IOException("PNG compression failed");
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            Toast.makeText(context, "Could not save screenshot", Toast.LENGTH_LONG).show();
            return null;
        }
        return file;
    }
}
