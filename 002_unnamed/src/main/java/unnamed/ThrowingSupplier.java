package unnamed;

/**
 * Works like a Supplier, except that get() may throw any Throwable, checked ones included.
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
