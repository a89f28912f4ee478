/*
 * Holds one atomic boolean flag, initially false, that can be shared across threads.
 */
package ads.render;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
