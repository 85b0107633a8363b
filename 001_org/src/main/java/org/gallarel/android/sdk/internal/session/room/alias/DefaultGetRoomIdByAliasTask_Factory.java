/*
 * Builds DefaultGetRoomIdByAliasTask objects for dependency injection by combining a Monarchy
 * value with the directory API and the global error receiver. The factory stores only the three
 * suppliers. get() reads them and passes the results to newInstance, which calls the task
 * constructor. Because of this, create() and the constructor can run before any of the three
 * values exists.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


/**
 * Unlike the other directory tasks, this one also takes an Monarchy value, passed as monarchy. All
 * three suppliers are read anew on every get(), so each task sees their current values.
 */
public final class DefaultGetRoomIdByAliasTask_Factory implements Factory<DefaultGetRoomIdByAliasTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomIdByAliasTask_Factory(
      Provider<Monarchy> monarchyProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.monarchyProvider = monarchyProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomIdByAliasTask get() {
    // The values are passed in the order monarchy, directory API, error receiver. Reordering them
    // here without changing newInstance would not compile, because the three types differ.
    return newInstance(monarchyProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomIdByAliasTask_Factory create(
      Provider<Monarchy> monarchyProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomIdByAliasTask_Factory(
        monarchyProvider, directoryAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Use this to build a task from values already at hand, without going through the suppliers.
   */
  public static DefaultGetRoomIdByAliasTask newInstance(
      Monarchy monarchy, DirectoryAPI directoryAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomIdByAliasTask(monarchy, directoryAPI, globalErrorReceiver);
  }
}
