/*
 * Pass-through transform that logs the signals JSON verbosely and returns the same object
 * unchanged.
 */
package ads.render;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalLogger implements ResultTransform {

    public static final SignalLogger INSTANCE = new SignalLogger();

    @Override
    public final Object apply(final Object input) throws JSONException {
        final JSONObject jsonObject = (JSONObject)input;
        logging.InternalLog.verbose("Ad request signals:");
        // toString(2) indents by two spaces and can throw JSONException, which apply passes on to
        // its caller.
        logging.InternalLog.verbose(jsonObject.toString(2));
        return jsonObject;
    }
}
