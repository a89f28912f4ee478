/*
 * Callable, shared through one static instance, that reads the string in settings.c while holding
 * the lock on settings.a, then returns a new qz0 pairing that string with the result of
 * services.m.h().
 */
package ads.render;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public static final AppInfoCallable INSTANCE = new AppInfoCallable();

    @Override
    public final Object call() {
        d3.n_2 services = d3.n_2.B;
        com.google.android.gms.ads.internal.util.a_2 settings = services.m;
        String value;
        synchronized (settings.a) {
            value = settings.c;
        }
        return new qz0(value, services.m.h());
    }
}
