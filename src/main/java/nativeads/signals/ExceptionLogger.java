/*
 * Logs any exception through Logger.error with an empty message and maps it to a null result.
 */
package nativeads.signals;

import ads.render.Transform;
import ads.render.Logger;

import java.util.List;

public final class ExceptionLogger implements Transform {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        List list = NativeAdSignals.SIGNAL_TARGETS;
        Logger.error("", exc);
        return null;
    }
}
