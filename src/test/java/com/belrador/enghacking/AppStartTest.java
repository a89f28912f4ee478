/*
 * Follows the app's launch chain under Robolectric. runFrom builds each activity from its intent
 * through the full lifecycle and lets the main looper run five simulated seconds. It then takes
 * the next intent that the activity started and stops when none is started or after ten steps. The
 * test first checks the splash on its own, then replays the whole chain to reach IntroActivity and
 * renders it to a PNG.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.belrador.enghacking.view.Activity.IntroActivity;
import com.belrador.enghacking.view.Activity.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher as Android would: each activity that the app starts is started in
 * turn, and the screen that it reaches is saved to target/start.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Runs the app's own code on from {@code intent}, starting what it starts, and returns the screen reached. */
    public static Activity runFrom(Intent intent) throws Exception {
        Activity current = null;
        // The cap of ten steps stops a screen that keeps starting another from looping forever; a
        // null intent ends the chain.
        for (int i = 0; i < 10 && intent != null; i++) {
            // The class comes from the intent's component, so only explicit intents can be
            // followed.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            // idleFor advances the looper's simulated clock, running any task posted with a delay
            // of up to five seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    @Test
    public void launcherWritesTheAppNameThenOpensTheIntro() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry must point at the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five simulated seconds the splash has written the whole app name and is already
        // finishing.
        assertEquals(context.getString(R.string.intro_app_name), splash.binding.textWriter.getWrittenText());
        assertTrue(splash.isFinishing());

        // Replays from the same launch intent with a new splash, this time following what it
        // starts.
        Activity reached = runFrom(launch);
        assertEquals(IntroActivity.class, reached.getClass());
        save(reached, new File("target/start.png"));
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; PNG ignores the quality value of 100, and
        // the target directory must already exist, because FileOutputStream does not create it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
