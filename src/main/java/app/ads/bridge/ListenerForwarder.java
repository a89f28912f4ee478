/*
 * Adapts internal ad callbacks to a public AdStateListener. Clicks, closes, impressions, loads and
 * opens are passed on unchanged, and ad events are first turned into their public form with
 * toPublicEvent. Load failures and leaving the application reach no listener at all.
 */
package app.ads.bridge;

import app.ads.listener.AdStateListener;

public final class ListenerForwarder extends AdListenerStub {
    /**
     * May be null; each forwarding method then does nothing.
     */
    public final AdStateListener listener;

    public ListenerForwarder(AdStateListener listener) {
        this.listener = listener;
    }

    /**
     * The error code is not passed to the public listener.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdClicked() {
        // The field is copied to a local before the null check, so the check and the call use the
        // same reference.
        AdStateListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdStateListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        AdStateListener listener = this.listener;
        if (listener != null) {
            // The event is converted only when a listener is present, so a null event throws only
            // in that case.
            listener.onAdEvent(adEvent.toPublicEvent());
        }
    }

    @Override
    public final void onAdImpression() {
        AdStateListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdStateListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdStateListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
