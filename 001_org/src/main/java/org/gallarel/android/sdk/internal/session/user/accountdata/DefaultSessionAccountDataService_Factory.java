/*
 * Assembles DefaultSessionAccountDataService for injection from seven providers: Monarchy, the
 * update and delete user account data tasks, the user account data sync handler, the user and room
 * account data sources, and the task executor. The constructor only stores the providers. get()
 * reads one value from each and passes all seven to newInstance, which calls the service
 * constructor in the same order, and the factory holds no other state.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class DefaultSessionAccountDataService_Factory implements Factory<DefaultSessionAccountDataService> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Typed by the task interface rather than a Default implementation, so the implementation that
   * is bound elsewhere is the one the service receives, and changing it needs no change here.
   */
  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<DeleteUserAccountDataTask> deleteUserAccountDataTaskProvider;

  private final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  private final Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider;

  private final Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultSessionAccountDataService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<DeleteUserAccountDataTask> deleteUserAccountDataTaskProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.deleteUserAccountDataTaskProvider = deleteUserAccountDataTaskProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.userAccountDataDataSourceProvider = userAccountDataDataSourceProvider;
    this.roomAccountDataDataSourceProvider = roomAccountDataDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultSessionAccountDataService get() {
    // Each provider's get() runs once per call, left to right in argument order; a provider that
    // throws stops the build before the service constructor runs and before later providers are
    // asked.
    return newInstance(monarchyProvider.get(), updateUserAccountDataTaskProvider.get(), deleteUserAccountDataTaskProvider.get(), userAccountDataSyncHandlerProvider.get(), userAccountDataDataSourceProvider.get(), roomAccountDataDataSourceProvider.get(), taskExecutorProvider.get());
  }

  /**
   * Wraps the seven providers without calling any of them, so nothing is resolved until get();
   * because every parameter type differs, a misordered argument list fails to compile.
   */
  public static DefaultSessionAccountDataService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<DeleteUserAccountDataTask> deleteUserAccountDataTaskProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultSessionAccountDataService_Factory(monarchyProvider, updateUserAccountDataTaskProvider, deleteUserAccountDataTaskProvider, userAccountDataSyncHandlerProvider, userAccountDataDataSourceProvider, roomAccountDataDataSourceProvider, taskExecutorProvider);
  }

  /**
   * Builds the service from ready values instead of providers; it adds no checks of its own and
   * passes the arguments straight to the constructor.
   */
  public static DefaultSessionAccountDataService newInstance(Monarchy monarchy,
      UpdateUserAccountDataTask updateUserAccountDataTask,
      DeleteUserAccountDataTask deleteUserAccountDataTask,
      UserAccountDataSyncHandler userAccountDataSyncHandler,
      UserAccountDataDataSource userAccountDataDataSource,
      RoomAccountDataDataSource roomAccountDataDataSource, TaskExecutor taskExecutor) {
    return new DefaultSessionAccountDataService(monarchy, updateUserAccountDataTask, deleteUserAccountDataTask, userAccountDataSyncHandler, userAccountDataDataSource, roomAccountDataDataSource, taskExecutor);
  }
}
