/*
 * Provider whose get returns null on every call.
 */
package unnamed;

public final class NullSupplier implements com.google.firebase.inject.Provider {
    public final Object get() {
        return null;
    }
}
