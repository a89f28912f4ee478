package app.logging;

import android.util.Log;

/**
 * Wraps android.util.Log under the fixed tag "FirebaseCrashlytics"; the constructor ignores its
 * tag argument.
 */
public class CrashlyticsLogger {

  public static final CrashlyticsLogger logger = new CrashlyticsLogger("FirebaseCrashlytics");

  public CrashlyticsLogger(String tag) {}

  public final boolean isLoggable(int priority) {
    // INFO and above always logs; lower levels log only when the tag is enabled for that level.
    return Log.INFO <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
  }

  public void logDebug(String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }

  public void logDebug(String message, Throwable throwable) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, throwable);
    }
  }

  public void logError(String message) {
    if (isLoggable(Log.ERROR)) {
      Log.e("FirebaseCrashlytics", message, null);
    }
  }
}
