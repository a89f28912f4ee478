/*
 * Turns a URI into a pending URI: it requests click signals from the owner and, on the owner's
 * executor, appends the reply to that URI as a nas parameter through UriNasAppender.
 */
package nativeads.signals;

import android.net.Uri;

import ads.render.PendingSignal;
import ads.render.Futures;
import ads.render.SignalFunction;

public final class UriSignalMapper implements SignalFunction {
    public final NativeAdSignals owner;

    @Override
    public final PendingSignal apply(Object obj) {
        NativeAdSignals signals = this.owner;
        Uri uri = (Uri) obj;
        return Futures.transform(signals.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new UriNasAppender(signals, uri), signals.executor);
    }

    public UriSignalMapper(NativeAdSignals owner) {
        this.owner = owner;
    }
}
