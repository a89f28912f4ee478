/*
 * Carries a listener list together with a window index and a period id. The no-arg constructor
 * starts with an empty list, index 0 and a null id. withParameters returns a new dispatcher for
 * other values that holds the same list object, so a listener added to the list through any of
 * these dispatchers is seen by all of them.
 */
package ads.render;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final sz1 mediaPeriodId;
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;

    public EventDispatcher() {
        this.listeners = new CopyOnWriteArrayList();
        this.windowIndex = 0;
        this.mediaPeriodId = null;
    }

    public final EventDispatcher withParameters(int windowIndex, sz1 mediaPeriodId) {
        return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId);
    }

    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, sz1 mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
