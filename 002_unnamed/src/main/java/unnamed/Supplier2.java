package unnamed;

/**
 * Supplies a value of type T through get2 instead of the usual get.
 */
public interface Supplier2<T> {
    /**
     * Get a result.
     * @return a result
     */
    T get2();
}
