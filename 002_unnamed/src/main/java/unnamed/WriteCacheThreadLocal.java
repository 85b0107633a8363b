package unnamed;

/**
 * Per-thread IdentityCache, created when a thread first calls get.
 */
public final class WriteCacheThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new LooperRealmObservableFactory.IdentityCache<>();
    }
}
