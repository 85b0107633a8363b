/*
 * Supplies DefaultContentUploadStateTracker instances to Dagger; the tracker has no dependencies,
 * so get() builds a new one on each call through newInstance().
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;


public final class DefaultContentUploadStateTracker_Factory implements Factory<DefaultContentUploadStateTracker> {
  @Override
  public DefaultContentUploadStateTracker get() {
    return newInstance();
  }

  public static DefaultContentUploadStateTracker_Factory create() {
    // Returns the single factory held by InstanceHolder rather than a new one, because the factory
    // itself keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultContentUploadStateTracker newInstance() {
    return new DefaultContentUploadStateTracker();
  }

  /**
   * Creates INSTANCE lazily, on the first call to create(), through the JVM's class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final DefaultContentUploadStateTracker_Factory INSTANCE = new DefaultContentUploadStateTracker_Factory();

    private InstanceHolder() {}
  }
}
