/*
 * Gives a read-only list view over an encoded string list: size, get, getBytes and iteration all
 * go to the delegate on each call, and every mutation is refused. Iterators are wrapped, so
 * removal or replacement through them also throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RandomAccess, EncodedStringList {
    public final EncodedStringArrayList delegate;

    public ReadOnlyStringList(EncodedStringArrayList encodedStringArrayList) {
        this.delegate = encodedStringArrayList;
    }

    @Override // unnamed.EncodedStringList
    public final ByteChunk getBytes(int i) {
        return this.delegate.getBytes(i);
    }

    @Override // unnamed.EncodedStringList
    public final void addElement(EncodedElement element) {
        // Refused here, and AbstractList's add, set and remove also throw
        // UnsupportedOperationException because they are not overridden.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.EncodedStringList
    public final List<?> getUnderlyingElements() {
        // Wrapped so callers can read the backing elements but cannot change them through this
        // reference.
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // The cast to String throws ClassCastException for a non-String element.
        return (String) this.delegate.get(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator<String> iterator() {
        ReadOnlyStringIterator readOnlyStringIterator = new ReadOnlyStringIterator();
        readOnlyStringIterator.delegate = this.delegate.iterator();
        return readOnlyStringIterator;
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        ReadOnlyStringListIterator readOnlyStringListIterator = new ReadOnlyStringListIterator();
        readOnlyStringListIterator.delegate = this.delegate.listIterator(i);
        return readOnlyStringListIterator;
    }

    @Override // unnamed.EncodedStringList
    public final ReadOnlyStringList getUnmodifiableView() {
        // Already read-only, so the same instance serves as its own view.
        return this;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.delegate.size();
    }
}
