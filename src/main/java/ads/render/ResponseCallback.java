/*
 * Forwards JSON results to the completer: a success goes to a(), and a failure is wrapped in
 * JsResponseException and passed to c().
 */
package ads.render;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements JsonResultListener {

    public final com.google.android.gms.internal.ads.u1_2 completer;

    public ResponseCallback(final JsonSource source, final com.google.android.gms.internal.ads.u1_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void onFailure(final String message) {
        // An IllegalStateException thrown by the completer is swallowed in both callbacks, so it
        // never reaches the caller of this listener.
        try {
            // A null message produces an exception built without a message rather than one
            // carrying null.
            if (message == null) {
                this.completer.c(new JsResponseException());
                return;
            }
            this.completer.c(new JsResponseException(message));
            return;
        } catch (final IllegalStateException ex) {}
    }

    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        try {
            // Keeps the JSONException handler valid even if a() declares no checked exception.
            if (false) {
                throw (JSONException) null;
            }
            this.completer.a(jsonObject);
        }
        catch (final IllegalStateException ex) {
        }
        catch (final JSONException ex) {
            // A JSONException from delivering the object goes to c() like any other failure.
            this.completer.c(ex);
        }
    }
}
