/*
 * Builds DefaultCheckIfExistingActiveLiveTask objects for Dagger from a single dependency, a
 * GetActiveBeaconInfoForUserTask. The constructor or create() stores a provider of that task, and
 * get() pulls a task from it and hands it to newInstance, which calls the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultCheckIfExistingActiveLiveTask_Factory implements Factory<DefaultCheckIfExistingActiveLiveTask> {
  private final Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider;

  public DefaultCheckIfExistingActiveLiveTask_Factory(
      Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
    this.getActiveBeaconInfoForUserTaskProvider = getActiveBeaconInfoForUserTaskProvider;
  }

  @Override
  public DefaultCheckIfExistingActiveLiveTask get() {
    // The provider is asked again on every call, so each get() returns a new task object.
    return newInstance(getActiveBeaconInfoForUserTaskProvider.get());
  }

  public static DefaultCheckIfExistingActiveLiveTask_Factory create(
      Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
    return new DefaultCheckIfExistingActiveLiveTask_Factory(getActiveBeaconInfoForUserTaskProvider);
  }

  public static DefaultCheckIfExistingActiveLiveTask newInstance(
      GetActiveBeaconInfoForUserTask getActiveBeaconInfoForUserTask) {
    return new DefaultCheckIfExistingActiveLiveTask(getActiveBeaconInfoForUserTask);
  }
}
