/*
 * Memoizes one value from a delegate Provider. While instance holds the UNINITIALIZED sentinel,
 * get calls the delegate, stores the result and clears provider; after that it returns the cached
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fetches the value from the delegate once, then drops the delegate.
 */
public final class DoubleCheckProvider<T> implements Factory<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            Provider delegateProvider = this.provider;
            // With no delegate left, the current instance is returned as is, and it can still be
            // the sentinel.
            if (delegateProvider == null) {
                return (T) this.instance;
            }
            result = delegateProvider.get();
            this.instance = result;
            this.provider = null;
        }
        return (T) result;
    }
}
