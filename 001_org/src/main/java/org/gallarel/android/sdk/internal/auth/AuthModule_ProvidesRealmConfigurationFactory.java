package org.gallarel.android.sdk.internal.auth;

import android.content.Context;

import io.realm.q;

import org.gallarel.android.sdk.internal.auth.db.AuthRealmMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Takes the same three inputs as the Companion variant but delegates to the static
 * AuthModule.providesRealmConfiguration. If the inputs change, keep both factories in step.
 */
public final class AuthModule_ProvidesRealmConfigurationFactory implements li5 {
  private final mi5<Context> contextProvider;

  private final mi5<RealmKeysUtils> realmKeysUtilsProvider;

  private final mi5<AuthRealmMigration> authRealmMigrationProvider;

  public AuthModule_ProvidesRealmConfigurationFactory(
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

  public static AuthModule_ProvidesRealmConfigurationFactory create(
      mi5<Context> contextProvider,
      mi5<RealmKeysUtils> realmKeysUtilsProvider,
      mi5<AuthRealmMigration> authRealmMigrationProvider) {
    return new AuthModule_ProvidesRealmConfigurationFactory(contextProvider, realmKeysUtilsProvider, authRealmMigrationProvider);
  }

  /**
   * get() requests context, realmKeysUtils and authRealmMigration from their providers and passes
   * them in this order. The configuration passes through u10.o and is returned as the module built
   * it.
   */
  public static q providesRealmConfiguration(Context context, RealmKeysUtils realmKeysUtils,
      AuthRealmMigration authRealmMigration) {
    q configuration = AuthModule.providesRealmConfiguration(context, realmKeysUtils, authRealmMigration);
    u10.o(configuration);
    return configuration;
  }
}
