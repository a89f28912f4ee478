/*
 * Application subclass that holds an executor with four threads, shared by code that reaches the
 * application object, plus a static check for the build flavor.
 */
package com.belrador.enghacking;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EngHackingApplication extends Application {

    public final ExecutorService executor = Executors.newFixedThreadPool(4);

    public EngHackingApplication() {
        HandlerCompat.createAsync(Looper.getMainLooper());
    }

    public static boolean isProFlavor() {
        Log.d("TAG", "FLAVOR = free");
        // Compares the literal "free" with "pro", so the method returns false on every call; the
        // log line records the flavor it reports.
        return "free"
                .toLowerCase(Locale.ROOT)
                .equals("pro");
    }

}
