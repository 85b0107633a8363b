/*
 * Forwards navigation and index queries to a string list iterator and refuses every change. The
 * delegate is set by the list that creates this iterator and must be present before first use.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public ListIterator<String> delegate;

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // The argument is cast first, so a non-String value throws ClassCastException rather than
        // UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // As in add, the cast runs before the refusal.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
