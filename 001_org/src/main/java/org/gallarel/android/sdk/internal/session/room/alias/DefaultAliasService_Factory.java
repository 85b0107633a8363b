/*
 * Builds DefaultAliasService objects whose user ID is given on each call, while the two alias
 * tasks come from suppliers. The class does not implement the injection Factory interface, because
 * get() needs the user ID argument; DefaultAliasService_Factory_Impl exposes it under the
 * service's own factory type.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import javax.inject.Provider;


public final class DefaultAliasService_Factory {
  private final Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider;

  private final Provider<AddRoomAliasTask> addRoomAliasTaskProvider;

  public DefaultAliasService_Factory(
      Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider,
      Provider<AddRoomAliasTask> addRoomAliasTaskProvider) {
    this.getRoomLocalAliasesTaskProvider = getRoomLocalAliasesTaskProvider;
    this.addRoomAliasTaskProvider = addRoomAliasTaskProvider;
  }

  /**
   * The userId argument goes first, ahead of the two tasks, which are read from their suppliers at
   * call time.
   */
  public DefaultAliasService get(String userId) {
    return newInstance(userId, getRoomLocalAliasesTaskProvider.get(), addRoomAliasTaskProvider.get());
  }

  public static DefaultAliasService_Factory create(
      Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider,
      Provider<AddRoomAliasTask> addRoomAliasTaskProvider) {
    return new DefaultAliasService_Factory(getRoomLocalAliasesTaskProvider, addRoomAliasTaskProvider);
  }

  public static DefaultAliasService newInstance(
      String userId,
      GetRoomLocalAliasesTask getRoomLocalAliasesTask,
      AddRoomAliasTask addRoomAliasTask) {
    return new DefaultAliasService(userId, getRoomLocalAliasesTask, addRoomAliasTask);
  }
}
