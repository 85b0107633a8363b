/*
 * RxJava Consumer whose accept may throw any Throwable to its caller.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingConsumer <T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void accept(T obj) throws Throwable;
}
