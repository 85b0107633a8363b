/*
 * Each thread receives a separate IdentityCache, built on its first get.
 */
package unnamed;

public final class ScratchCacheThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new LooperRealmObservableFactory.IdentityCache<>();
    }
}
