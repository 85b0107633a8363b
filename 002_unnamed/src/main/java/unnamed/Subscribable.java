/*
 * A callback-style source that pushes values of type T to a single observer passed to subscribe.
 */
package unnamed;

@FunctionalInterface
public interface Subscribable<T> {
    void subscribe(RxObserver<? super T> observer);
}
