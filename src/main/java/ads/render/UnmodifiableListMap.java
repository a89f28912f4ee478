/*
 * Sorted array map that, when made immutable, also wraps every list held under a repeated
 * extension field in an unmodifiable view.
 */
package ads.render;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableListMap extends SortedArrayMap {

    public UnmodifiableListMap(final int n) {
        super(n);
    }

    @Override
    public final void makeImmutable() {
        // Skipped when the map is already flagged immutable, so repeated calls do not wrap lists
        // again; super.makeImmutable() runs either way.
        if (!this.immutable) {
            for (int i = 0; i < this.arrayEntryCount(); i++) {
                final Map.Entry arrayEntry = this.arrayEntryAt(i);
                if (((ExtensionField)arrayEntry.getKey()).isRepeated()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List)arrayEntry.getValue()));
                }
            }

            // Overflow entries are wrapped the same way; an empty overflow map is swapped for
            // EmptyEntries.EMPTY during iteration.
            for (Map.Entry entry : overflowEntries.isEmpty() ? EmptyEntries.EMPTY : overflowEntries.entrySet()) {
                if (((ExtensionField)entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
