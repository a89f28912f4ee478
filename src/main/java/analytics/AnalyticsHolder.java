package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the app's analytics instance, set once the main screen opens.
 */
public final class AnalyticsHolder {
    private static final AnalyticsHolder INSTANCE = new AnalyticsHolder();

    /**
     * Has no initializer, so it stays null until assigned and callers must check it before
     * logging.
     */
    public FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHolder() {
    }

    public static AnalyticsHolder getInstance() {
        return INSTANCE;
    }
}
