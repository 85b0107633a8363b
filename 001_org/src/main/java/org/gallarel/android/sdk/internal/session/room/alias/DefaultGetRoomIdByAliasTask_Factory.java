package org.gallarel.android.sdk.internal.session.room.alias;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Unlike the other directory tasks, this one also takes an lj4 value, passed as monarchy. All
 * three suppliers are read anew on every get(), so each task sees their current values.
 */
public final class DefaultGetRoomIdByAliasTask_Factory implements li5<DefaultGetRoomIdByAliasTask> {
  private final mi5<lj4> monarchyProvider;

  private final mi5<DirectoryAPI> directoryAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomIdByAliasTask_Factory(
      mi5<lj4> monarchyProvider,
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.monarchyProvider = monarchyProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomIdByAliasTask get() {
    // The order of monarchy, directory API, then error receiver must match
    // DefaultGetRoomIdByAliasTask's constructor.
    return newInstance(monarchyProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomIdByAliasTask_Factory create(
      mi5<lj4> monarchyProvider,
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomIdByAliasTask_Factory(
        monarchyProvider, directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRoomIdByAliasTask newInstance(
      lj4 monarchy, DirectoryAPI directoryAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomIdByAliasTask(monarchy, directoryAPI, globalErrorReceiver);
  }
}
