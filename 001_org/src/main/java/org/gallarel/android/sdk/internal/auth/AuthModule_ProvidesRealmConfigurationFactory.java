/*
 * Produces a RealmConfiguration by calling AuthModule.providesRealmConfiguration directly rather
 * than through its Companion. Providers for Context, RealmKeysUtils and AuthRealmMigration are
 * held from construction; get() resolves all three and routes them through the static
 * providesRealmConfiguration, which null-checks the module's result.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.auth.db.AuthRealmMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;


public final class AuthModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<AuthRealmMigration> authRealmMigrationProvider;

  public AuthModule_ProvidesRealmConfigurationFactory(
      Provider<Context> contextProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<AuthRealmMigration> authRealmMigrationProvider) {
    this.contextProvider = contextProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.authRealmMigrationProvider = authRealmMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Each call resolves all three providers and rebuilds the configuration; the factory stores no
    // result between calls.
    return providesRealmConfiguration(contextProvider.get(), realmKeysUtilsProvider.get(), authRealmMigrationProvider.get());
  }

  public static AuthModule_ProvidesRealmConfigurationFactory create(
      Provider<Context> contextProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<AuthRealmMigration> authRealmMigrationProvider) {
    // Only the providers are stored here; none is resolved until get() runs.
    return new AuthModule_ProvidesRealmConfigurationFactory(contextProvider, realmKeysUtilsProvider, authRealmMigrationProvider);
  }

  /**
   * get() requests context, realmKeysUtils and authRealmMigration from their providers and passes
   * them in this order. The configuration passes through Preconditions.o and is returned as the module built
   * it.
   */
  public static RealmConfiguration providesRealmConfiguration(Context context, RealmKeysUtils realmKeysUtils,
      AuthRealmMigration authRealmMigration) {
    RealmConfiguration configuration = AuthModule.providesRealmConfiguration(context, realmKeysUtils, authRealmMigration);
    // A null result from the module raises NullPointerException here instead of being handed to
    // code that depends on a configuration.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
