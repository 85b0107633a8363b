package org.gallarel.android.sdk.internal.session.user.accountdata;

import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Assembles DefaultSessionAccountDataService from seven providers. The update and delete tasks
 * arrive as interfaces, so any binding of UpdateUserAccountDataTask or DeleteUserAccountDataTask
 * is accepted.
 */
public final class DefaultSessionAccountDataService_Factory implements Factory {
  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider2<DeleteUserAccountDataTask> deleteUserAccountDataTaskProvider;

  private final Provider2<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  private final Provider2<UserAccountDataDataSource> userAccountDataDataSourceProvider;

  private final Provider2<RoomAccountDataDataSource> roomAccountDataDataSourceProvider;

  private final Provider2<TaskExecutor> taskExecutorProvider;

  public DefaultSessionAccountDataService_Factory(Provider2<Monarchy> monarchyProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider2<DeleteUserAccountDataTask> deleteUserAccountDataTaskProvider,
      Provider2<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider2<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider2<RoomAccountDataDataSource> roomAccountDataDataSourceProvider,
      Provider2<TaskExecutor> taskExecutorProvider) {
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
    // All seven providers are resolved on every call, in this order, and a new service is built
    // each time. Any provider that creates objects rather than reusing one will create them again
    // here.
    return newInstance(monarchyProvider.get(), updateUserAccountDataTaskProvider.get(), deleteUserAccountDataTaskProvider.get(), userAccountDataSyncHandlerProvider.get(), userAccountDataDataSourceProvider.get(), roomAccountDataDataSourceProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultSessionAccountDataService_Factory create(Provider2<Monarchy> monarchyProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider2<DeleteUserAccountDataTask> deleteUserAccountDataTaskProvider,
      Provider2<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider2<UserAccountDataDataSource> userAccountDataDataSourceProvider,
      Provider2<RoomAccountDataDataSource> roomAccountDataDataSourceProvider,
      Provider2<TaskExecutor> taskExecutorProvider) {
    return new DefaultSessionAccountDataService_Factory(monarchyProvider, updateUserAccountDataTaskProvider, deleteUserAccountDataTaskProvider, userAccountDataSyncHandlerProvider, userAccountDataDataSourceProvider, roomAccountDataDataSourceProvider, taskExecutorProvider);
  }

  /**
   * Parameter order must match the DefaultSessionAccountDataService constructor exactly. The two
   * data sources are distinct types, so swapping them fails to compile rather than silently
   * miswiring.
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
