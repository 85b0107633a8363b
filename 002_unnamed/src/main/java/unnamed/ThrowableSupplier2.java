/*
 * Supplies a fresh Throwable per call, each with the current stack trace.
 */
package unnamed;

public final class ThrowableSupplier2 implements ThrowingSupplier {
    @Override
    public final Object get() {
        return new Throwable();
    }
}
