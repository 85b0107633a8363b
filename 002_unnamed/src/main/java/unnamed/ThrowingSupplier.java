/*
 * RxJava Supplier whose get may throw any Throwable; it can be implemented by a lambda.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingSupplier<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
    T get() throws Throwable;
}
