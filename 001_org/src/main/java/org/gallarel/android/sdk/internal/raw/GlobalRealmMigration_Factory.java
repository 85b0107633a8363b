/*
 * Supplies GlobalRealmMigration to Dagger via one shared, dependency-free factory; create()
 * returns the InstanceHolder singleton and each get() constructs a new migration object.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;


public final class GlobalRealmMigration_Factory implements Factory<GlobalRealmMigration> {
  @Override
  public GlobalRealmMigration get() {
    return newInstance();
  }

  public static GlobalRealmMigration_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GlobalRealmMigration newInstance() {
    return new GlobalRealmMigration();
  }

  public static final class InstanceHolder {
    /**
     * Set by the JVM when InstanceHolder is first used, not when the outer class loads.
     */
    private static final GlobalRealmMigration_Factory INSTANCE = new GlobalRealmMigration_Factory();

    private InstanceHolder() {}

    public static GlobalRealmMigration_Factory getInstance() {
      return INSTANCE;
    }
  }
}
