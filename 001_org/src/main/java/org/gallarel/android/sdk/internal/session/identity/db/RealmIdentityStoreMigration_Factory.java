/*
 * Supplies RealmIdentityStoreMigration objects to Dagger. The class takes no inputs, so one shared
 * factory serves every request, and each get() still builds a fresh object.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import dagger.internal.Factory;


public final class RealmIdentityStoreMigration_Factory implements Factory<RealmIdentityStoreMigration> {
  @Override
  public RealmIdentityStoreMigration get() {
    return newInstance();
  }

  public static RealmIdentityStoreMigration_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RealmIdentityStoreMigration newInstance() {
    return new RealmIdentityStoreMigration();
  }

  /**
   * Keeps the one factory in a nested holder class, so the JVM creates it only when getInstance is
   * first called.
   */
  public static final class InstanceHolder {
    private static final RealmIdentityStoreMigration_Factory INSTANCE = new RealmIdentityStoreMigration_Factory();

    private InstanceHolder() {}

    public static RealmIdentityStoreMigration_Factory getInstance() {
      return INSTANCE;
    }
  }
}
