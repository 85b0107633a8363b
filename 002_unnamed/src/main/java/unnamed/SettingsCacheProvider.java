/*
 * Provider that constructs a new SettingsCacheImpl on each get() from the current values of three
 * injected providers, with no caching. A value of the wrong type fails the cast with
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.sessions.settings.SettingsCacheImpl;

import kotlin.coroutines.d;

public final class SettingsCacheProvider implements StateHolder {
    public final TypedObservable<d> backgroundContextProvider;
    public final TypedObservable<Provider4> timeProvider;
    public final TypedObservable<ConfigSource<SessionConfig>> settingsFlowProvider;

    public SettingsCacheProvider(TypedObservable<d> backgroundContextProvider, TypedObservable<Provider4> timeProvider, TypedObservable<ConfigSource<SessionConfig>> settingsFlowProvider) {
        this.backgroundContextProvider = backgroundContextProvider;
        this.timeProvider = timeProvider;
        this.settingsFlowProvider = settingsFlowProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in order: background context, time, then settings flow.
        return new SettingsCacheImpl((d) this.backgroundContextProvider.get(), (Provider4) this.timeProvider.get(), (ConfigSource<SessionConfig>) this.settingsFlowProvider.get());
    }
}
