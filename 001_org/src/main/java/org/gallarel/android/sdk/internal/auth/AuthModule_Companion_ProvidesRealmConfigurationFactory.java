package org.gallarel.android.sdk.internal.auth;

import android.content.Context;

import io.realm.q;

import org.gallarel.android.sdk.internal.auth.db.AuthRealmMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Yields the q configuration built by AuthModule.Companion. It differs from
 * AuthModule_ProvidesRealmConfigurationFactory only in which delegate it calls.
 */
public final class AuthModule_Companion_ProvidesRealmConfigurationFactory implements li5 {
  private final mi5<Context> contextProvider;

  private final mi5<RealmKeysUtils> realmKeysUtilsProvider;

  private final mi5<AuthRealmMigration> authRealmMigrationProvider;

  public AuthModule_Companion_ProvidesRealmConfigurationFactory(
      mi5<Context> contextProvider,
      mi5<RealmKeysUtils> realmKeysUtilsProvider,
      mi5<AuthRealmMigration> authRealmMigrationProvider) {
    this.contextProvider = contextProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.authRealmMigrationProvider = authRealmMigrationProvider;
  }

  @Override
  public q get() {
    return providesRealmConfiguration(contextProvider.get(), realmKeysUtilsProvider.get(), authRealmMigrationProvider.get());
  }

  public static AuthModule_Companion_ProvidesRealmConfigurationFactory create(
      mi5<Context> contextProvider,
      mi5<RealmKeysUtils> realmKeysUtilsProvider,
      mi5<AuthRealmMigration> authRealmMigrationProvider) {
    return new AuthModule_Companion_ProvidesRealmConfigurationFactory(contextProvider, realmKeysUtilsProvider, authRealmMigrationProvider);
  }

  /**
   * The module's result goes through u10.o before it is returned. The value returned is the
   * reference the module built, not whatever u10.o returns.
   */
  public static q providesRealmConfiguration(Context context, RealmKeysUtils realmKeysUtils,
      AuthRealmMigration authRealmMigration) {
    q configuration = AuthModule.Companion.providesRealmConfiguration(context, realmKeysUtils, authRealmMigration);
    u10.o(configuration);
    return configuration;
  }
}
