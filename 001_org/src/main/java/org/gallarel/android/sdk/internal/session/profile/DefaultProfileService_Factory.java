package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds DefaultProfileService from fourteen providers. The service takes task types such as
 * GetProfileInfoTask rather than the Default classes. Whatever implementation each provider
 * supplies is what the service uses.
 */
public final class DefaultProfileService_Factory implements Factory {
  private final Provider2<TaskExecutor> taskExecutorProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider2<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider;

  private final Provider2<GetProfileInfoTask> getProfileInfoTaskProvider;

  private final Provider2<SetDisplayNameTask> setDisplayNameTaskProvider;

  private final Provider2<SetAvatarUrlTask> setAvatarUrlTaskProvider;

  private final Provider2<AddThreePidTask> addThreePidTaskProvider;

  private final Provider2<ValidateSmsCodeTask> validateSmsCodeTaskProvider;

  private final Provider2<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider;

  private final Provider2<DeleteThreePidTask> deleteThreePidTaskProvider;

  private final Provider2<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider2<UserStore> userStoreProvider;

  private final Provider2<FileUploader> fileUploaderProvider;

  /**
   * Only stores the providers. No dependency is fetched, so constructing the factory cannot fail
   * on an unavailable dependency.
   */
  public DefaultProfileService_Factory(Provider2<TaskExecutor> taskExecutorProvider,
      Provider2<Monarchy> monarchyProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider2<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider2<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider2<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider2<AddThreePidTask> addThreePidTaskProvider,
      Provider2<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider2<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider2<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider2<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider2<UserStore> userStoreProvider,
      Provider2<FileUploader> fileUploaderProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.refreshUserThreePidsTaskProvider = refreshUserThreePidsTaskProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.setDisplayNameTaskProvider = setDisplayNameTaskProvider;
    this.setAvatarUrlTaskProvider = setAvatarUrlTaskProvider;
    this.addThreePidTaskProvider = addThreePidTaskProvider;
    this.validateSmsCodeTaskProvider = validateSmsCodeTaskProvider;
    this.finalizeAddingThreePidTaskProvider = finalizeAddingThreePidTaskProvider;
    this.deleteThreePidTaskProvider = deleteThreePidTaskProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  /**
   * The parameter list is positional and mirrors the constructor exactly. Several entries are task
   * types of similar shape, so a reorder here must be repeated in the constructor, newInstance and
   * get().
   */
  public static DefaultProfileService_Factory create(
      Provider2<TaskExecutor> taskExecutorProvider, Provider2<Monarchy> monarchyProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider2<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider2<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider2<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider2<AddThreePidTask> addThreePidTaskProvider,
      Provider2<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider2<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider2<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider2<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider2<UserStore> userStoreProvider,
      Provider2<FileUploader> fileUploaderProvider) {
    return new DefaultProfileService_Factory(taskExecutorProvider, monarchyProvider,
        coroutineDispatchersProvider, refreshUserThreePidsTaskProvider, getProfileInfoTaskProvider,
        setDisplayNameTaskProvider, setAvatarUrlTaskProvider, addThreePidTaskProvider,
        validateSmsCodeTaskProvider, finalizeAddingThreePidTaskProvider,
        deleteThreePidTaskProvider, pendingThreePidMapperProvider, userStoreProvider,
        fileUploaderProvider);
  }

  /**
   * Fourteen arguments pass straight to the DefaultProfileService constructor in the same order.
   * Adding a dependency means adding a field, a constructor and create() parameter, a newInstance
   * parameter and a get() call.
   */
  public static DefaultProfileService newInstance(TaskExecutor taskExecutor, Monarchy monarchy,
      MatrixCoroutineDispatchers coroutineDispatchers,
      RefreshUserThreePidsTask refreshUserThreePidsTask, GetProfileInfoTask getProfileInfoTask,
      SetDisplayNameTask setDisplayNameTask, SetAvatarUrlTask setAvatarUrlTask,
      AddThreePidTask addThreePidTask, ValidateSmsCodeTask validateSmsCodeTask,
      FinalizeAddingThreePidTask finalizeAddingThreePidTask, DeleteThreePidTask deleteThreePidTask,
      PendingThreePidMapper pendingThreePidMapper, UserStore userStore, FileUploader fileUploader) {
    return new DefaultProfileService(taskExecutor, monarchy, coroutineDispatchers,
        refreshUserThreePidsTask, getProfileInfoTask, setDisplayNameTask, setAvatarUrlTask,
        addThreePidTask, validateSmsCodeTask, finalizeAddingThreePidTask, deleteThreePidTask,
        pendingThreePidMapper, userStore, fileUploader);
  }

  @Override
  public DefaultProfileService get() {
    // Every call builds a new service and resolves all fourteen providers, each once, in order.
    // This includes tasks the service may never invoke, so any failing provider fails the whole
    // construction.
    return newInstance(taskExecutorProvider.get(), monarchyProvider.get(),
        coroutineDispatchersProvider.get(), refreshUserThreePidsTaskProvider.get(),
        getProfileInfoTaskProvider.get(), setDisplayNameTaskProvider.get(),
        setAvatarUrlTaskProvider.get(), addThreePidTaskProvider.get(),
        validateSmsCodeTaskProvider.get(), finalizeAddingThreePidTaskProvider.get(),
        deleteThreePidTaskProvider.get(), pendingThreePidMapperProvider.get(),
        userStoreProvider.get(), fileUploaderProvider.get());
  }
}
