package unnamed;

/**
 * Supplies a value on demand; no caching or null rule is imposed.
 */
public interface ValueSupplier<T> {
    T get();
}
