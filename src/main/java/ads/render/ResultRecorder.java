/*
 * Tracks adapter results keyed by response ID. recordResult fills in latency and error on an entry
 * already in pending. It also keeps the first response that matched and, when enabled, the last
 * result updated.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResultRecorder {
    public ResponseBatch currentSession;
    public final List entries;
    public ResponseMetadata firstRequest;
    public client.AdapterResult lastResult;

    public ResultRecorder() {
        this.currentSession = null;
        this.firstRequest = null;
        this.lastResult = null;
        pending = Collections.synchronizedMap(new HashMap<>());
        entries = Collections.synchronizedList(new ArrayList<>());
    }

    public final Map pending;

    /**
     * Responses whose ID is not in pending are ignored. firstRequest is set only by the first
     * matching call, and the AdapterResult is changed in place, so anyone holding it sees the new
     * latency and error.
     */
    public final void recordResult(final ResponseMetadata response, final long latency, final client.LoadError error, final boolean trackLast) {
        final String responseId = response.responseId;
        if (this.pending.containsKey(responseId)) {
            if (this.firstRequest == null) {
                this.firstRequest = response;
            }
            final client.AdapterResult result = (client.AdapterResult) this.pending.get(responseId);
            result.latencyMillis = latency;
            result.error = error;
            // lastResult moves only when the trackLastResult flag and the caller's trackLast are
            // both true.
            if ((Boolean) client.ClientConfig.instance.flags.get(Flags.trackLastResult) && trackLast) {
                this.lastResult = result;
            }
        }
    }
}
