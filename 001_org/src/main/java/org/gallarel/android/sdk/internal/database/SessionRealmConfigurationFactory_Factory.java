/*
 * Assembles a SessionRealmConfigurationFactory from six dependencies: key utilities, the store
 * migration, a directory File, two Strings named sessionId and userMd5, and an Android Context.
 * All six are held as providers and resolved only inside get. get passes them in a fixed order to
 * newInstance, which hands them on to the constructor.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import java.io.File;


public final class SessionRealmConfigurationFactory_Factory implements Factory<SessionRealmConfigurationFactory> {
    private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

    private final Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider;

    /**
     * The directory is whatever this provider returns at the moment get is called, not a value
     * fixed when the factory is built.
     */
    private final Provider<File> directoryProvider;

    /**
     * sessionIdProvider and userMd5Provider share the type Provider<String>, so the compiler
     * cannot catch a swap. In the constructor, create, newInstance and get the session id always
     * comes before userMd5, and reordering any one of them would silently hand each value to the
     * other's slot.
     */
    private final Provider<String> sessionIdProvider;

    private final Provider<String> userMd5Provider;

    private final Provider<Context> contextProvider;

    public SessionRealmConfigurationFactory_Factory(Provider<RealmKeysUtils> realmKeysUtilsProvider,
            Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider,
            Provider<File> directoryProvider, Provider<String> sessionIdProvider,
            Provider<String> userMd5Provider, Provider<Context> contextProvider) {
        this.realmKeysUtilsProvider = realmKeysUtilsProvider;
        this.realmSessionStoreMigrationProvider = realmSessionStoreMigrationProvider;
        this.directoryProvider = directoryProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.userMd5Provider = userMd5Provider;
        this.contextProvider = contextProvider;
    }

    public static SessionRealmConfigurationFactory_Factory create(
            Provider<RealmKeysUtils> realmKeysUtilsProvider,
            Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider,
            Provider<File> directoryProvider, Provider<String> sessionIdProvider,
            Provider<String> userMd5Provider, Provider<Context> contextProvider) {
        return new SessionRealmConfigurationFactory_Factory(realmKeysUtilsProvider, realmSessionStoreMigrationProvider, directoryProvider, sessionIdProvider, userMd5Provider, contextProvider);
    }

    public static SessionRealmConfigurationFactory newInstance(RealmKeysUtils realmKeysUtils,
            RealmSessionStoreMigration realmSessionStoreMigration, File directory,
            String sessionId, String userMd5, Context context) {
        return new SessionRealmConfigurationFactory(realmKeysUtils, realmSessionStoreMigration, directory, sessionId, userMd5, context);
    }

    @Override
    public SessionRealmConfigurationFactory get() {
        return newInstance(realmKeysUtilsProvider.get(), realmSessionStoreMigrationProvider.get(), directoryProvider.get(), sessionIdProvider.get(), userMd5Provider.get(), contextProvider.get());
    }
}
