/*
 * Builds DefaultSendEventTask objects for dagger from six providers, one per constructor
 * dependency. The constructor and create only store the providers. Nothing is resolved until get
 * runs, which pulls one value from each provider and passes the six results to newInstance. Code
 * that already holds the dependencies can call newInstance directly.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomFromLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSendEventTask_Factory implements Factory {
  /**
   * The provider fields are final and set once, so every get call goes back to the same six
   * providers instead of reusing values from an earlier call.
   */
  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<EncryptEventTask> encryptEventTaskProvider;

  private final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  private final Provider<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider;

  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Keeps the providers without calling them, so a factory can exist before any dependency can be
   * produced.
   */
  public DefaultSendEventTask_Factory(Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EncryptEventTask> encryptEventTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider,
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.encryptEventTaskProvider = encryptEventTaskProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.createRoomFromLocalRoomTaskProvider = createRoomFromLocalRoomTaskProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendEventTask get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Whether
    // their results are shared or fresh depends on each provider's binding, not on this factory.
    return newInstance(localEchoRepositoryProvider.get(), encryptEventTaskProvider.get(), loadRoomMembersTaskProvider.get(), createRoomFromLocalRoomTaskProvider.get(), roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendEventTask_Factory create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EncryptEventTask> encryptEventTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider,
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Static counterpart of the constructor with the same parameter order; each call returns a
    // separate factory.
    return new DefaultSendEventTask_Factory(localEchoRepositoryProvider, encryptEventTaskProvider, loadRoomMembersTaskProvider, createRoomFromLocalRoomTaskProvider, roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSendEventTask newInstance(LocalEchoRepository localEchoRepository,
      EncryptEventTask encryptEventTask, LoadRoomMembersTask loadRoomMembersTask,
      CreateRoomFromLocalRoomTask createRoomFromLocalRoomTask, RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    // Calls the task constructor in its declared argument order, so each call yields a new task
    // even when given the same dependencies.
    return new DefaultSendEventTask(localEchoRepository, encryptEventTask, loadRoomMembersTask, createRoomFromLocalRoomTask, roomAPI, globalErrorReceiver);
  }
}
