/*
 * Creates a RemoteSettings from five injected providers. Each get call asks every provider for its
 * current instance and builds a new RemoteSettings object.
 */
package unnamed;

import com.google.firebase.sessions.settings.RemoteSettings;

public final class RemoteSettingsFactory implements ComponentFactory {
    public final InstanceProvider<SettingsCrypto> settingsCryptoProvider;
    public final InstanceProvider<SettingsClock> clockProvider;
    public final InstanceProvider<SettingsStore> settingsStoreProvider;
    public final InstanceProvider<ChatCredentials> settingsClientProvider;
    public final InstanceProvider<SettingsConfig> configProvider;

    /**
     * Fields are assigned in an order different from their declaration order, so match them by
     * name and not by position.
     */
    public RemoteSettingsFactory(final InstanceProvider<SettingsConfig> provider, final InstanceProvider<ChatCredentials> provider2, final InstanceProvider<SettingsStore> provider3, final InstanceProvider<SettingsCrypto> provider4, final InstanceProvider<SettingsClock> provider5) {
        this.configProvider = provider;
        this.settingsClientProvider = provider2;
        this.settingsStoreProvider = provider3;
        this.settingsCryptoProvider = provider4;
        this.clockProvider = provider5;
    }

    @Override
    public final Object get() {
        // Arguments go in the order config, client, store, crypto, clock, which must match the
        // RemoteSettings constructor.
        return new RemoteSettings(this.configProvider.get(), this.settingsClientProvider.get(), this.settingsStoreProvider.get(), this.settingsCryptoProvider.get(), this.clockProvider.get());
    }
}
