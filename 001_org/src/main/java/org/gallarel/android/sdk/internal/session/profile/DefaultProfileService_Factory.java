/*
 * Supplies DefaultProfileService instances to Dagger from fourteen providers: a TaskExecutor, a
 * Monarchy, MatrixCoroutineDispatchers, eight task providers, a PendingThreePidMapper, a UserStore
 * and a FileUploader. The constructor and create only record the providers. get resolves every one
 * and hands the values to newInstance, which calls the service constructor, so no dependency is
 * looked up before a service is requested.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class DefaultProfileService_Factory implements Factory<DefaultProfileService> {
  /**
   * Each provider field is final and set once in the constructor. The factory never replaces a
   * provider, so every service it builds draws on the same fourteen sources.
   */
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The task providers are typed with names such as RefreshUserThreePidsTask and
   * GetProfileInfoTask, not the Default classes built by the other factories in this package. The
   * service therefore gets whatever object each provider yields.
   */
  private final Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider;

  private final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  private final Provider<SetDisplayNameTask> setDisplayNameTaskProvider;

  private final Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider;

  private final Provider<AddThreePidTask> addThreePidTaskProvider;

  private final Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider;

  private final Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider;

  private final Provider<DeleteThreePidTask> deleteThreePidTaskProvider;

  /**
   * The same mapper type is also handed to the add and finalize three-pid tasks by their
   * factories. Whether they all receive one object depends only on what the provider returns.
   */
  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Takes the fourteen providers in the same order as the fields and the service constructor;
   * nothing is checked or resolved here.
   */
  public DefaultProfileService_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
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

  public static DefaultProfileService_Factory create(
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    // Static wrapper over the constructor that forwards the providers unchanged and in order.
    return new DefaultProfileService_Factory(taskExecutorProvider, monarchyProvider,
        coroutineDispatchersProvider, refreshUserThreePidsTaskProvider, getProfileInfoTaskProvider,
        setDisplayNameTaskProvider, setAvatarUrlTaskProvider, addThreePidTaskProvider,
        validateSmsCodeTaskProvider, finalizeAddingThreePidTaskProvider,
        deleteThreePidTaskProvider, pendingThreePidMapperProvider, userStoreProvider,
        fileUploaderProvider);
  }

  /**
   * Constructs the service from already-resolved values without touching any provider, for callers
   * that hold the dependencies directly. Each of the fourteen parameter types is distinct, so a
   * misplaced argument fails to compile.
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
    // Java evaluates the arguments left to right, so the providers are queried from
    // taskExecutorProvider through fileUploaderProvider. If any get throws, the later ones are not
    // called and no service is built; otherwise each call creates a new service.
    return newInstance(taskExecutorProvider.get(), monarchyProvider.get(),
        coroutineDispatchersProvider.get(), refreshUserThreePidsTaskProvider.get(),
        getProfileInfoTaskProvider.get(), setDisplayNameTaskProvider.get(),
        setAvatarUrlTaskProvider.get(), addThreePidTaskProvider.get(),
        validateSmsCodeTaskProvider.get(), finalizeAddingThreePidTaskProvider.get(),
        deleteThreePidTaskProvider.get(), pendingThreePidMapperProvider.get(),
        userStoreProvider.get(), fileUploaderProvider.get());
  }
}
