/*
 * Read-only List that wraps the given list in Collections.unmodifiableList and forwards every
 * method to that view. Queries return the underlying list's data, while add, set, remove, clear
 * and the bulk mutators throw UnsupportedOperationException from the view. Being a view rather
 * than a copy, it reflects later changes made to the original list by whoever still holds it.
 */
package app.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ImmutableList<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public ImmutableList(List<E> delegate) {
        // The original list is wrapped, not copied.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    /**
     * This and every other mutating method below throw UnsupportedOperationException from the
     * unmodifiable view.
     */
    public E set(int index, E element) {
        return this.delegate.set(index, element);
    }

    public boolean addAll(Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }

    public void clear() {
        this.delegate.clear();
    }

    public E get(int index) {
        return this.delegate.get(index);
    }

    public int indexOf(Object o) {
        return this.delegate.indexOf(o);
    }

    public int hashCode() {
        return this.delegate.hashCode();
    }

    public int size() {
        return this.delegate.size();
    }

    /**
     * The returned sub-list is also unmodifiable and is a view of the same range in the backing
     * list.
     */
    public List<E> subList(int fromIndex, int toIndex) {
        return this.delegate.subList(fromIndex, toIndex);
    }

    public void add(int index, E element) {
        this.delegate.add(index, element);
    }

    public Object[] toArray() {
        return this.delegate.toArray();
    }

    public boolean contains(Object o) {
        return this.delegate.contains(o);
    }

    public boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public ListIterator<E> listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    public boolean add(E element) {
        return this.delegate.add(element);
    }

    public boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    public boolean addAll(int index, Collection<? extends E> collection) {
        return this.delegate.addAll(index, collection);
    }

    public boolean remove(Object o) {
        return this.delegate.remove(o);
    }

    public boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    /**
     * Compares element by element in order against any List, so an ImmutableList equals a plain
     * ArrayList with the same contents, consistent with hashCode.
     */
    public boolean equals(Object object) {
        return this.delegate.equals(object);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return this.delegate.toArray(array);
    }

    @Override
    public Iterator<E> iterator() {
        // The iterator's remove, like the list iterators' set and add, throws
        // UnsupportedOperationException.
        return this.delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return this.delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public E remove(int index) {
        return this.delegate.remove(index);
    }

}
