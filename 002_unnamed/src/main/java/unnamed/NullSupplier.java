package unnamed;

/**
 * Always returns null, so callers must treat the result as absent.
 */
public final class NullSupplier implements Provider3 {
    public final Object get() {
        return null;
    }
}
