/*
 * Supplies a read-only ListIterator whose cursor runs from 0 to size, moved by one on each next or
 * previous. next and previous read elements from the list field of ListBackedIterator, so they
 * require the instance to be that subclass. add and set always throw
 * UnsupportedOperationException.
 */
package ads.render;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int position;

    public IndexedListIterator(int size, int position) {
        com.google.android.gms.internal.ads.r5_2.f(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // The element at the cursor is returned and the cursor then advances; e.g. with size 3
            // and position 0, next returns element 0 and leaves position at 1, and a following
            // previous returns element 0 again.
            int i = this.position;
            this.position = i + 1;
            return ((ListBackedIterator) this).list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return ((ListBackedIterator) this).list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Before the first element this gives -1, as the ListIterator contract expects.
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
