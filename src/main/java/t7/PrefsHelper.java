package t7;

import android.content.Context;

/**
 * Writes into the app's preference file, EngHackingSharePreference.
 */
public class PrefsHelper {
    public static void saveInt(Context context, String key, int value) {
        // apply writes in the background. The file name must match the one the other preference
        // helpers and readers use.
        context.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
