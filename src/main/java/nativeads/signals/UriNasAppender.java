/*
 * Adds the signal string as a nas parameter to the one stored URI, or returns that URI unchanged
 * when the signal is null or empty.
 */
package nativeads.signals;

import android.net.Uri;
import android.text.TextUtils;

import ads.render.Transform;

public final class UriNasAppender implements Transform {
    public final Uri uri;

    @Override
    public final Object apply(Object obj) {
        Uri uri = this.uri;
        String signal = (String) obj;
        if (!TextUtils.isEmpty(signal)) {
            return NativeAdSignals.appendParameter(uri, "nas", signal);
        }
        return uri;
    }

    public UriNasAppender(NativeAdSignals signals, Uri uri) {
        this.uri = uri;
    }
}
