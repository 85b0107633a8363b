package unnamed;

/**
 * Adapts a Provider2 to DependencyProvider. Each get calls through, with no caching.
 */
public final class ProviderAdapter implements DependencyProvider<Object> {
    public final Provider2 provider;

    public ProviderAdapter(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
