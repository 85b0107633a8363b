/*
 * Supplies RealmCryptoStoreMigration objects; get() and newInstance() construct a new migration on
 * each call, and create() returns one shared factory.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;

public final class RealmCryptoStoreMigration_Factory implements Factory {
  @Override
  public RealmCryptoStoreMigration get() {
    return newInstance();
  }

  public static RealmCryptoStoreMigration_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RealmCryptoStoreMigration newInstance() {
    return new RealmCryptoStoreMigration();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance when InstanceHolder is first loaded, so create() needs no
     * locking.
     */
    private static final RealmCryptoStoreMigration_Factory INSTANCE = new RealmCryptoStoreMigration_Factory();

    private InstanceHolder() {}

    public static RealmCryptoStoreMigration_Factory getInstance() {
      return INSTANCE;
    }
  }
}
