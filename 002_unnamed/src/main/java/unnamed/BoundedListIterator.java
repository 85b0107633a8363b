/*
 * Bidirectional list iterator over positions 0 to size, where subclasses only supply getElement
 * and the cursor index sits between elements.
 */
package unnamed;

public abstract class BoundedListIterator<E> extends ReadOnlyListIterator<E> {
    public int index;
    public final int size;

    public BoundedListIterator(int size, int index) {
        // Accepts index equal to size, so iteration may start at the end and walk backwards.
        com.google.common.base.Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public abstract E getElement(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            // Reads before advancing, so from index 2 next returns element 2 and leaves index 3.
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // Steps back before reading, so from index 3 previous returns element 2 and a
            // following next returns it again.
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
