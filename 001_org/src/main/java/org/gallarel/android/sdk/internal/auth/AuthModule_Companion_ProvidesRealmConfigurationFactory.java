/*
 * Produces the RealmConfiguration for the authentication store by delegating to
 * AuthModule.Companion. get() resolves a Context, RealmKeysUtils and AuthRealmMigration from the
 * providers stored at construction and passes them, in that order, to the static
 * providesRealmConfiguration, which calls the module and rejects a null result before returning
 * it.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.auth.db.AuthRealmMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;


/**
 * Yields the RealmConfiguration configuration built by AuthModule.Companion. It differs from
 * AuthModule_ProvidesRealmConfigurationFactory only in which delegate it calls.
 */
public final class AuthModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<AuthRealmMigration> authRealmMigrationProvider;

  public AuthModule_Companion_ProvidesRealmConfigurationFactory(
      Provider<Context> contextProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<AuthRealmMigration> authRealmMigrationProvider) {
    this.contextProvider = contextProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.authRealmMigrationProvider = authRealmMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // This factory keeps no result, so each get() call resolves the three providers again and
    // invokes the module again.
    return providesRealmConfiguration(contextProvider.get(), realmKeysUtilsProvider.get(), authRealmMigrationProvider.get());
  }

  public static AuthModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider<Context> contextProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<AuthRealmMigration> authRealmMigrationProvider) {
    // create() only stores the providers; none of them is resolved until get() runs.
    return new AuthModule_Companion_ProvidesRealmConfigurationFactory(contextProvider, realmKeysUtilsProvider, authRealmMigrationProvider);
  }

  /**
   * The module's result goes through Preconditions.o before it is returned. The value returned is the
   * reference the module built, not whatever Preconditions.o returns.
   */
  public static RealmConfiguration providesRealmConfiguration(Context context, RealmKeysUtils realmKeysUtils,
      AuthRealmMigration authRealmMigration) {
    RealmConfiguration configuration = AuthModule.Companion.providesRealmConfiguration(context, realmKeysUtils, authRealmMigration);
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null configuration never reaches the graph.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
