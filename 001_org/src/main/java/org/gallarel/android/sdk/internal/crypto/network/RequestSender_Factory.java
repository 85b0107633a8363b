/*
 * Assembles a RequestSender for Dagger's object graph from twenty providers. They cover the user
 * id string, the tasks for to-device messages, one-time key claims, key upload and download,
 * signatures and signing keys, the key-backup tasks, a Moshi instance, a coroutine scope and the
 * local echo repository. The graph calls create once with all the providers. Each get then
 * resolves them in argument order and passes the values to newInstance, which calls the
 * RequestSender constructor. The verification message task is the one exception: it is wrapped as
 * a Lazy, so it is not created when the sender is built.
 */
package org.gallarel.android.sdk.internal.crypto.network;

import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.CreateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupLastVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.UpdateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysForUsersDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysForUsersTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSignaturesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSigningKeysTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class RequestSender_Factory implements Factory<RequestSender> {
  /**
   * Supplies the String that RequestSender receives as its user id. The factory passes the value
   * through without checking it.
   */
  private final Provider<String> myUserIdProvider;

  private final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  private final Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider;

  private final Provider<UploadKeysTask> uploadKeysTaskProvider;

  private final Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider;

  /**
   * Named for signature upload, this provider's value goes to the uploadSignaturesTask parameter
   * of newInstance. The two are matched by position, not by name.
   */
  private final Provider<UploadSignaturesTask> signaturesUploadTaskProvider;

  /**
   * Kept as a Provider and never resolved in get. It is wrapped with DoubleCheck.lazy instead, so
   * no DefaultSendVerificationMessageTask is created until the sender first calls get on the Lazy.
   * It is also the only dependency here typed with a Default class.
   */
  private final Provider<DefaultSendVerificationMessageTask> sendVerificationMessageTaskProvider;

  private final Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider;

  private final Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider;

  private final Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider;

  private final Provider<DeleteBackupTask> deleteBackupTaskProvider;

  private final Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider;

  /**
   * Despite its name, this field holds the StoreSessionsDataTask provider. Its value reaches the
   * storeSessionsDataTask parameter of newInstance by position.
   */
  private final Provider<StoreSessionsDataTask> backupRoomKeysTaskProvider;

  private final Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider;

  private final Provider<GetSessionsDataTask> getSessionsDataTaskProvider;

  private final Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider;

  private final Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Scope handed to RequestSender. The factory resolves it once per get and neither launches nor
   * cancels anything in it.
   */
  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no tasks,
   * Moshi instance or repository.
   */
  public RequestSender_Factory(Provider<String> myUserIdProvider,
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider,
      Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider,
      Provider<UploadSignaturesTask> signaturesUploadTaskProvider,
      Provider<DefaultSendVerificationMessageTask> sendVerificationMessageTaskProvider,
      Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider,
      Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider,
      Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider,
      Provider<DeleteBackupTask> deleteBackupTaskProvider,
      Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider,
      Provider<StoreSessionsDataTask> backupRoomKeysTaskProvider,
      Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider,
      Provider<GetSessionsDataTask> getSessionsDataTaskProvider,
      Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider,
      Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider, Provider<Moshi> moshiProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    this.myUserIdProvider = myUserIdProvider;
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.oneTimeKeysForUsersDeviceTaskProvider = oneTimeKeysForUsersDeviceTaskProvider;
    this.uploadKeysTaskProvider = uploadKeysTaskProvider;
    this.downloadKeysForUsersTaskProvider = downloadKeysForUsersTaskProvider;
    this.signaturesUploadTaskProvider = signaturesUploadTaskProvider;
    this.sendVerificationMessageTaskProvider = sendVerificationMessageTaskProvider;
    this.uploadSigningKeysTaskProvider = uploadSigningKeysTaskProvider;
    this.getKeysBackupLastVersionTaskProvider = getKeysBackupLastVersionTaskProvider;
    this.getKeysBackupVersionTaskProvider = getKeysBackupVersionTaskProvider;
    this.deleteBackupTaskProvider = deleteBackupTaskProvider;
    this.createKeysBackupVersionTaskProvider = createKeysBackupVersionTaskProvider;
    this.backupRoomKeysTaskProvider = backupRoomKeysTaskProvider;
    this.updateKeysBackupVersionTaskProvider = updateKeysBackupVersionTaskProvider;
    this.getSessionsDataTaskProvider = getSessionsDataTaskProvider;
    this.getRoomSessionsDataTaskProvider = getRoomSessionsDataTaskProvider;
    this.getRoomSessionDataTaskProvider = getRoomSessionDataTaskProvider;
    this.moshiProvider = moshiProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
  }

  /**
   * Calls the providers left to right, as Java evaluates arguments, so if one throws, the ones
   * after it are never asked and no RequestSender is made. Every call yields a new RequestSender
   * and a new Lazy. The Lazy keeps the verification task after its first get. Two senders from two
   * get calls each hold their own Lazy, so they share that task only if its provider returns the
   * same instance.
   */
  @Override
  public RequestSender get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once, under a lock, and
    // then returns the stored task. This deferral is why the verification task is the only
    // argument not resolved here.
    return newInstance(myUserIdProvider.get(), sendToDeviceTaskProvider.get(), oneTimeKeysForUsersDeviceTaskProvider.get(), uploadKeysTaskProvider.get(), downloadKeysForUsersTaskProvider.get(), signaturesUploadTaskProvider.get(), DoubleCheck.lazy(sendVerificationMessageTaskProvider), uploadSigningKeysTaskProvider.get(), getKeysBackupLastVersionTaskProvider.get(), getKeysBackupVersionTaskProvider.get(), deleteBackupTaskProvider.get(), createKeysBackupVersionTaskProvider.get(), backupRoomKeysTaskProvider.get(), updateKeysBackupVersionTaskProvider.get(), getSessionsDataTaskProvider.get(), getRoomSessionsDataTaskProvider.get(), getRoomSessionDataTaskProvider.get(), moshiProvider.get(), cryptoCoroutineScopeProvider.get(), localEchoRepositoryProvider.get());
  }

  /**
   * Forwards all twenty providers to the constructor in the same order. Each provider has a
   * distinct type argument, so a swapped argument fails to compile instead of wiring the wrong
   * task.
   */
  public static RequestSender_Factory create(Provider<String> myUserIdProvider,
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider,
      Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider,
      Provider<UploadSignaturesTask> signaturesUploadTaskProvider,
      Provider<DefaultSendVerificationMessageTask> sendVerificationMessageTaskProvider,
      Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider,
      Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider,
      Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider,
      Provider<DeleteBackupTask> deleteBackupTaskProvider,
      Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider,
      Provider<StoreSessionsDataTask> backupRoomKeysTaskProvider,
      Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider,
      Provider<GetSessionsDataTask> getSessionsDataTaskProvider,
      Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider,
      Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider, Provider<Moshi> moshiProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    return new RequestSender_Factory(myUserIdProvider, sendToDeviceTaskProvider, oneTimeKeysForUsersDeviceTaskProvider, uploadKeysTaskProvider, downloadKeysForUsersTaskProvider, signaturesUploadTaskProvider, sendVerificationMessageTaskProvider, uploadSigningKeysTaskProvider, getKeysBackupLastVersionTaskProvider, getKeysBackupVersionTaskProvider, deleteBackupTaskProvider, createKeysBackupVersionTaskProvider, backupRoomKeysTaskProvider, updateKeysBackupVersionTaskProvider, getSessionsDataTaskProvider, getRoomSessionsDataTaskProvider, getRoomSessionDataTaskProvider, moshiProvider, cryptoCoroutineScopeProvider, localEchoRepositoryProvider);
  }

  /**
   * Builds a sender from values that are already resolved, without touching any provider, and is
   * public so code holding those values can call it directly. The verification task must still
   * arrive as a Lazy, which get supplies through DoubleCheck.lazy.
   */
  public static RequestSender newInstance(String myUserId, SendToDeviceTask sendToDeviceTask,
      ClaimOneTimeKeysForUsersDeviceTask oneTimeKeysForUsersDeviceTask,
      UploadKeysTask uploadKeysTask, DownloadKeysForUsersTask downloadKeysForUsersTask,
      UploadSignaturesTask uploadSignaturesTask,
      Lazy<DefaultSendVerificationMessageTask> sendVerificationMessageTask,
      UploadSigningKeysTask uploadSigningKeysTask,
      GetKeysBackupLastVersionTask getKeysBackupLastVersionTask,
      GetKeysBackupVersionTask getKeysBackupVersionTask, DeleteBackupTask deleteBackupTask,
      CreateKeysBackupVersionTask createKeysBackupVersionTask,
      StoreSessionsDataTask storeSessionsDataTask,
      UpdateKeysBackupVersionTask updateKeysBackupVersionTask,
      GetSessionsDataTask getSessionsDataTask, GetRoomSessionsDataTask getRoomSessionsDataTask,
      GetRoomSessionDataTask getRoomSessionDataTask, Moshi moshi,
      CoroutineScope cryptoCoroutineScope, LocalEchoRepository localEchoRepository) {
    // Arguments line up with the RequestSender constructor position by position. The names differ
    // only where this method renames the factory's fields, such as storeSessionsDataTask and
    // uploadSignaturesTask.
    return new RequestSender(myUserId, sendToDeviceTask, oneTimeKeysForUsersDeviceTask, uploadKeysTask, downloadKeysForUsersTask, uploadSignaturesTask, sendVerificationMessageTask, uploadSigningKeysTask, getKeysBackupLastVersionTask, getKeysBackupVersionTask, deleteBackupTask, createKeysBackupVersionTask, storeSessionsDataTask, updateKeysBackupVersionTask, getSessionsDataTask, getRoomSessionsDataTask, getRoomSessionDataTask, moshi, cryptoCoroutineScope, localEchoRepository);
  }
}
