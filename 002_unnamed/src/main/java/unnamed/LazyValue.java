/*
 * Wraps a Firebase Provider that may arrive later, with UNINITIALIZED, compared by identity,
 * marking the unset state. addCallback runs a consumer at once if a provider is present; otherwise
 * it chains the consumer into callbacks under the object's lock.
 */
package unnamed;

public final class LazyValue<T> implements com.google.firebase.inject.Provider<T>, ValueConsumer<T> {
    public static final KeyedCallback INITIAL_FACTORY = new KeyedCallback(15);
    public static final NullSupplier UNINITIALIZED = new NullSupplier();
    /**
     * Volatile so that the unlocked first read in addCallback sees a provider stored by another
     * thread.
     */
    public volatile com.google.firebase.inject.Provider<T> value;
    public Callback<T> callbacks;

    public LazyValue(KeyedCallback newCallback, com.google.firebase.inject.Provider newValue) {
        this.callbacks = newCallback;
        this.value = newValue;
    }

    public final void addCallback(Callback<T> newCallback) {
        com.google.firebase.inject.Provider<T> value = this.value;
        NullSupplier value2 = UNINITIALIZED;
        if (value != value2) {
            newCallback.accept2(value);
            return;
        }

        com.google.firebase.inject.Provider<T> value3;
        // Rechecks under the lock: a provider set since the first read is delivered now rather
        // than queued.
        synchronized (this) {
            value3 = this.value;
            if (value3 != value2) {
                value = value3;
            } else {
                value = null;
                // No value yet: chain the callback so it runs once one is set
                this.callbacks = new CompositeBiConsumer(this.callbacks, newCallback);
            }
        }

        if (value != null) {
            newCallback.accept2(value3);
        }
    }

    @Override
    public final T get() {
        return value.get();
    }
}
