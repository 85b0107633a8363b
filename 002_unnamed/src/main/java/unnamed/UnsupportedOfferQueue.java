/*
 * Observer base whose offer always throws UnsupportedOperationException, so no element can be
 * pushed through it.
 */
package unnamed;

public abstract class UnsupportedOfferQueue<T> implements FusibleObserver<T> {
    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
