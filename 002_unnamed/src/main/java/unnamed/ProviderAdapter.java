package unnamed;

/**
 * Adapts a Provider2 to Dagger's provider. Each get calls through, with no caching.
 */
public final class ProviderAdapter implements dagger.internal.Provider<Object> {
    public final Provider2 provider;

    public ProviderAdapter(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
