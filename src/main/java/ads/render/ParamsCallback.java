/*
 * Receives the outcome of parsing a gmsg's params: on success the map goes to the listener's f
 * with the stored keys and tag; on failure only an error naming the uri is logged.
 */
package ads.render;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ParamsCallback implements ResultCallback {
    public final com.google.android.gms.internal.ads.e2_2 listener;
    public final List keys;
    public final String tag;
    public final Uri uri;

    public ParamsCallback(com.google.android.gms.internal.ads.e2_2 listener, List keys, String tag, Uri uri) {
        this.listener = listener;
        this.keys = keys;
        this.tag = tag;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a Map throws ClassCastException here.
        Map map = (Map) result;
        this.listener.f(map, this.keys, tag);
    }

    @Override
    public final void onFailure(Throwable error) {
        AdLog.error("Failed to parse gmsg params for: ".concat(String.valueOf(this.uri)));
    }

}
