/*
 * Supplies a new Throwable on every call, never a shared instance.
 */
package unnamed;

public final class ThrowableSupplier implements ThrowingSupplier {
    @Override
    public final Object get() {
        return new Throwable();
    }
}
