/*
 * Calls U0 with the negated "disabled" map entry; a missing entry parses as false, so U0 receives
 * true.
 */
package ads.render;

import java.util.Map;

public final class DisabledFlagListener implements MessageHandler {

    @Override
    public final void handle(final Object o, final Map map) {
        ((com.google.android.gms.internal.ads.d2_2)o).U0(!Boolean.parseBoolean((String)map.get("disabled")));
    }
}
