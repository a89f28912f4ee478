/*
 * A static helper that cannot be instantiated; putString writes a single key with apply, which
 * saves in the background and reports no failure.
 */
package util;

import android.content.Context;

/**
 * Writes values into the app's preference file, EngHackingSharePreference.
 */
public final class PrefHelper {
    public static final String FILE_NAME = "EngHackingSharePreference";

    private PrefHelper() {
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
