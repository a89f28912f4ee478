/*
 * Reads the "nas" string from a JSON response, falling back to optString's default when the key is
 * missing.
 */
package nativeads.signals;

import ads.render.Transform;

import java.util.List;

import org.json.JSONObject;

public final class NasExtractor implements Transform {
    public static final NasExtractor INSTANCE = new NasExtractor();

    @Override
    public final Object apply(Object obj) {
        JSONObject response = (JSONObject) obj;
        List list = NativeAdSignals.SIGNAL_TARGETS;
        return response.optString("nas");
    }
}
