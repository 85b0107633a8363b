/*
 * Builds DefaultStopLiveLocationShareTask objects for Dagger from a SendStateTask provider and a
 * GetActiveBeaconInfoForUserTask provider. get() reads both providers on each call and passes the
 * values to newInstance, which calls the task constructor, while create() only stores the
 * providers in a new factory.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;


public final class DefaultStopLiveLocationShareTask_Factory implements Factory<DefaultStopLiveLocationShareTask> {
  private final Provider<SendStateTask> sendStateTaskProvider;

  /**
   * This is the same task type that the check-if-existing factory depends on, and each factory
   * asks its own provider for it.
   */
  private final Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider;

  public DefaultStopLiveLocationShareTask_Factory(Provider<SendStateTask> sendStateTaskProvider,
      Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.getActiveBeaconInfoForUserTaskProvider = getActiveBeaconInfoForUserTaskProvider;
  }

  @Override
  public DefaultStopLiveLocationShareTask get() {
    // The send-state task goes first and the beacon lookup task second, as the constructor
    // expects.
    return newInstance(sendStateTaskProvider.get(), getActiveBeaconInfoForUserTaskProvider.get());
  }

  public static DefaultStopLiveLocationShareTask_Factory create(
      Provider<SendStateTask> sendStateTaskProvider,
      Provider<GetActiveBeaconInfoForUserTask> getActiveBeaconInfoForUserTaskProvider) {
    return new DefaultStopLiveLocationShareTask_Factory(sendStateTaskProvider, getActiveBeaconInfoForUserTaskProvider);
  }

  public static DefaultStopLiveLocationShareTask newInstance(SendStateTask sendStateTask,
      GetActiveBeaconInfoForUserTask getActiveBeaconInfoForUserTask) {
    return new DefaultStopLiveLocationShareTask(sendStateTask, getActiveBeaconInfoForUserTask);
  }
}
