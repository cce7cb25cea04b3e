package com.go.Gotogether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host's part of starting the app, with Robolectric standing in for a device (not run by the
 * test command). -Dactivity names the first activity (FirstActivity by default), -Dclicks the ids
 * of the views to click in order, comma-separated, and -Dseconds how long the main looper runs at
 * each step, on a screen that -Dqualifiers describes (a landscape 1280x720 one by default). An
 * activity that a click starts is started with its intent; a finished activity is destroyed and its
 * result goes back to its starter. Each screen is written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;

    @Test
    public void start() throws Exception {
        String first = System.getProperty("activity", "com.go.Gotogether.FirstActivity");
        String clicks = System.getProperty("clicks", "");
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w1280dp-h720dp-land"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        open(launch.setClassName("com.go.Gotogether", first), seconds);

        for (String name : clicks.split(",")) {
            if (name.isEmpty() || stack.isEmpty()) continue;
            Activity top = stack.peek().get();
            int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
            View view = id == 0 ? null : top.findViewById(id);
            System.out.println("click " + name + (view == null ? ": no such view" : ""));
            if (view != null) view.performClick();
            run(seconds);
            follow(seconds);
        }
    }

    private void open(Intent intent, long seconds) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup().visible());
        System.out.println("started " + type.getName());
        run(seconds);
        follow(seconds);
    }

    /** Starts what the top activity started, and hands a finished activity's result back. */
    private void follow(long seconds) throws Exception {
        Activity top = stack.peek().get();
        ShadowActivity shadow = shadowOf(top);
        Intent next = shadow.getNextStartedActivity();
        if (top.isFinishing()) {
            stack.pop().pause().stop().destroy();
            System.out.println("finished " + top.getClass().getName());
            // Starting the activity below again (as with FLAG_ACTIVITY_CLEAR_TOP) returns to it.
            if (next != null && next.getComponent() != null && (stack.isEmpty()
                    || !stack.peek().get().getClass().getName().equals(next.getComponent().getClassName()))) {
                open(next, seconds);
                return;
            }
            if (stack.isEmpty()) return;
            if (shadow.getResultIntent() != null) {
                shadowOf(stack.peek().get()).receiveResult(
                        top.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            run(seconds);
            snap(stack.peek().get());
            return;
        }
        if (next == null) {
            snap(top);
        } else if (next.getComponent() == null) {
            System.out.println("no activity here handles " + next);
            snap(top);
        } else {
            open(next, seconds);
        }
    }

    /** Lets the main looper run for the given seconds, in real time for the app's threads. */
    private void run(long seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private void snap(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", (++step) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}
