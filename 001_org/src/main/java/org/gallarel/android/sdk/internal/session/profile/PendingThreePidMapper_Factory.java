/*
 * Supplies PendingThreePidMapper objects, which need no dependencies. All create calls share one
 * factory, but get still makes a new mapper each time.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;


public final class PendingThreePidMapper_Factory implements Factory<PendingThreePidMapper> {
  @Override
  public PendingThreePidMapper get() {
    return newInstance();
  }

  public static PendingThreePidMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingThreePidMapper newInstance() {
    return new PendingThreePidMapper();
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched, on the first create call. JVM class
   * initialization runs that only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PendingThreePidMapper_Factory INSTANCE = new PendingThreePidMapper_Factory();
  }
}
