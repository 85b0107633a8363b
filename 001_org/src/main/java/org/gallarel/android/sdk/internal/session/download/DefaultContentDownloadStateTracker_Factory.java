/*
 * Dagger factory for a tracker that takes no dependencies. The factory object itself is one shared
 * instance held in a nested holder, but each get() still constructs a fresh tracker.
 */
package org.gallarel.android.sdk.internal.session.download;

import dagger.internal.Factory;


public final class DefaultContentDownloadStateTracker_Factory implements Factory<DefaultContentDownloadStateTracker> {
  @Override
  public DefaultContentDownloadStateTracker get() {
    return newInstance();
  }

  public static DefaultContentDownloadStateTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultContentDownloadStateTracker newInstance() {
    return new DefaultContentDownloadStateTracker();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which create() triggers, so every create() call
     * returns this same factory object.
     */
    private static final DefaultContentDownloadStateTracker_Factory INSTANCE = new DefaultContentDownloadStateTracker_Factory();

    private InstanceHolder() {}

    public static DefaultContentDownloadStateTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
