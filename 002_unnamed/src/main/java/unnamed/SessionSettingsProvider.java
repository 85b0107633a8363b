/*
 * Provides a new settings object on each get, built from the current values of two config source
 * observables.
 */
package unnamed;

public final class SessionSettingsProvider implements StateHolder {
    public final TypedObservable<ConfigSource> subscriberProvider;
    public final TypedObservable<ConfigSource> dataProvider;

    public SessionSettingsProvider(TypedObservable<ConfigSource> provider1, TypedObservable<ConfigSource> provider2) {
        this.subscriberProvider = provider1;
        this.dataProvider = provider2;
    }

    @Override // unnamed.StateHolder
    public final Object get() {
        // Both observables are read on every call, so values are not cached between calls.
        return new com.google.firebase.sessions.settings.a(this.subscriberProvider.get(), this.dataProvider.get());
    }
}
