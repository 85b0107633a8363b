/*
 * Builds DefaultSendVerificationMessageTask objects for dagger from five providers. The
 * constructor and create only keep the providers. get resolves each provider in field order and
 * passes the results to newInstance, which calls the task constructor. Callers that already hold
 * the dependencies can go straight to newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSendVerificationMessageTask_Factory implements Factory {
  /**
   * All five provider fields are final and are not read until get, so building the factory
   * triggers no dependency lookups.
   */
  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<EncryptEventTask> encryptEventTaskProvider;

  private final Provider<RoomAPI> roomAPIProvider;

  /**
   * Despite its name, this field is the dagger provider; its get returns the
   * CryptoSessionInfoProvider object that the task receives.
   */
  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Stores the providers unchanged; argument order matches the fields and the static create
   * method.
   */
  public DefaultSendVerificationMessageTask_Factory(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EncryptEventTask> encryptEventTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.encryptEventTaskProvider = encryptEventTaskProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendVerificationMessageTask get() {
    // Each call asks every provider again, left to right, and builds a separate task. Any sharing
    // of the local echo repository or the encrypt task between tasks comes from the provider
    // bindings.
    return newInstance(localEchoRepositoryProvider.get(), encryptEventTaskProvider.get(), roomAPIProvider.get(), cryptoSessionInfoProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendVerificationMessageTask_Factory create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EncryptEventTask> encryptEventTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendVerificationMessageTask_Factory(localEchoRepositoryProvider, encryptEventTaskProvider, roomAPIProvider, cryptoSessionInfoProvider, globalErrorReceiverProvider);
  }

  public static DefaultSendVerificationMessageTask newInstance(LocalEchoRepository localEchoRepository,
      EncryptEventTask encryptEventTask, RoomAPI roomAPI,
      CryptoSessionInfoProvider cryptoSessionInfoProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    // Passes the five values to the task constructor in its parameter order and returns a new task
    // on every call.
    return new DefaultSendVerificationMessageTask(localEchoRepository, encryptEventTask, roomAPI, cryptoSessionInfoProvider, globalErrorReceiver);
  }
}
