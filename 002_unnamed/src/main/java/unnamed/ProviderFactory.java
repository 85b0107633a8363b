/*
 * Dagger factory that, on each get, fetches a controller from its provider and wraps it in a new
 * activity lifecycle observer, with no caching.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<Object> {
    public final TypedObservable<Controller> provider;

    public ProviderFactory(TypedObservable<Controller> typedObservable) {
        this.provider = typedObservable;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Controller controller = this.provider.get();
        return new ActivityLifecycleObserver(controller);
    }
}
