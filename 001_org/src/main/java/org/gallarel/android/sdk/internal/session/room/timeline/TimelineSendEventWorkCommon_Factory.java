/*
 * Builds TimelineSendEventWorkCommon from a WorkManagerProvider and a WorkManagerConfig. get reads
 * both providers on each call and passes the values, in that order, through newInstance to the
 * constructor. create wraps the two providers in a new factory.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig;


public final class TimelineSendEventWorkCommon_Factory implements Factory<TimelineSendEventWorkCommon> {
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  public TimelineSendEventWorkCommon_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    this.workManagerProvider = workManagerProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  @Override
  public TimelineSendEventWorkCommon get() {
    // Both dependencies are fetched eagerly, with nothing wrapped in a Lazy, so the work manager
    // provider is requested as soon as this object is built.
    return newInstance(workManagerProvider.get(), workManagerConfigProvider.get());
  }

  public static TimelineSendEventWorkCommon_Factory create(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    return new TimelineSendEventWorkCommon_Factory(workManagerProvider, workManagerConfigProvider);
  }

  public static TimelineSendEventWorkCommon newInstance(WorkManagerProvider workManagerProvider,
      WorkManagerConfig workManagerConfig) {
    return new TimelineSendEventWorkCommon(workManagerProvider, workManagerConfig);
  }
}
