/*
 * Supplies new AuthRealmMigration objects to Dagger; the migration takes no dependencies, so
 * create can hand back one shared factory.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;


public final class AuthRealmMigration_Factory implements Factory<AuthRealmMigration> {
  @Override
  public AuthRealmMigration get() {
    return newInstance();
  }

  public static AuthRealmMigration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRealmMigration newInstance() {
    return new AuthRealmMigration();
  }

  /**
   * Holder class builds INSTANCE once, on first access from create, through JVM class
   * initialization.
   */
  public static final class InstanceHolder {

    private static final AuthRealmMigration_Factory INSTANCE = new AuthRealmMigration_Factory();

    private InstanceHolder() {}
  }
}
