package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds the stop task. It uses GetActiveBeaconInfoForUserTask, the same dependency
 * DefaultCheckIfExistingActiveLiveTask_Factory uses.
 */
public final class DefaultStopLiveLocationShareTask_Factory implements Factory<DefaultStopLiveLocationShareTask> {
  private final Provider2<SendStateTask> sendStateTaskProvider;

  private final Provider2<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider;

  public DefaultStopLiveLocationShareTask_Factory(Provider2<SendStateTask> sendStateTaskProvider,
      Provider2<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.getActiveBeaconInfoForUserTaskProvider = getActiveBeaconInfoForUserTaskProvider;
  }

  @Override
  public DefaultStopLiveLocationShareTask get() {
    // Providers are read per call in constructor order, so each get() yields a new task.
    return newInstance(sendStateTaskProvider.get(), getActiveBeaconInfoForUserTaskProvider.get());
  }

  public static DefaultStopLiveLocationShareTask_Factory create(
      Provider2<SendStateTask> sendStateTaskProvider,
      Provider2<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
    return new DefaultStopLiveLocationShareTask_Factory(sendStateTaskProvider, getActiveBeaconInfoForUserTaskProvider);
  }

  public static DefaultStopLiveLocationShareTask newInstance(SendStateTask sendStateTask,
      GetActiveBeaconInfoForUserTask getActiveBeaconInfoForUserTask) {
    return new DefaultStopLiveLocationShareTask(sendStateTask, getActiveBeaconInfoForUserTask);
  }
}
