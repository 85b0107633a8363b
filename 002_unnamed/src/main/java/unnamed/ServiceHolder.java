/*
 * Scope component holding a database module and a ScopedService factory. createScope builds
 * StorageMaps from the module and this holder, and getCached returns the value from the factory
 * wrapped by CachedProviders.ensureDoubleChecked.
 */
package unnamed;

public final class ServiceHolder extends ScopeComponent {
    public final ServiceHolder self = this;
    public final DatabaseComponent module;
    public final Factory<ScopedService> lazyValue;

    public ServiceHolder(DatabaseComponent databaseComponent) {
        this.module = databaseComponent;
        this.lazyValue = CachedProviders.ensureDoubleChecked(new ValueFactory<>());
    }

    @Override
    public final StorageMaps createScope() {
        return new StorageMaps(this.module, this.self);
    }

    @Override
    public final ScopedService getCached() {
        return this.lazyValue.get();
    }

    public static final class ValueFactory<T> implements Factory<T> {

        @Override
        public final T get() {
            // Each call creates a new DefaultScopedService; any reuse depends on the wrapper
            // applied in the constructor.
            return (T) new DefaultScopedService();
        }
    }
}
