/*
 * Lazily gives each thread its own IdentityCache on its first get.
 */
package unnamed;

public final class ReadCacheThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new LooperRealmObservableFactory.IdentityCache<>();
    }
}
