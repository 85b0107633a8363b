/*
 * Iterator that starts from a seed and derives each next element from the previous one through
 * computeNext; a null seed or a null computed value ends iteration.
 */
package unnamed;

public abstract class SeedIterator<T> extends ReadOnlyIterator<T> {
    public T nextValue;

    public abstract Comparable computeNext(Object obj);

    public SeedIterator(Comparable comparable) {
        this.nextValue = (T) comparable;
    }

    @Override
    public final boolean hasNext() {
        return this.nextValue != null;
    }

    @Override
    public final T next() {
        T t = this.nextValue;
        if (t != null) {
            // The successor is computed before returning, so hasNext already knows whether another
            // element exists.
            this.nextValue = (T) computeNext(t);
            return t;
        }
        throw new java.util.NoSuchElementException();
    }
}
