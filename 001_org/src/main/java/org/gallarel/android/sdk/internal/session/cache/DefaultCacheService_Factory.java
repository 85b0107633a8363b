/*
 * Puts together DefaultCacheService from a ClearCacheTask and a TaskExecutor; get asks both
 * providers each time and passes the results to newInstance, which calls the service constructor
 * directly.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class DefaultCacheService_Factory implements Factory<DefaultCacheService> {
  private final Provider<ClearCacheTask> clearCacheTaskProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultCacheService_Factory(Provider<ClearCacheTask> clearCacheTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.clearCacheTaskProvider = clearCacheTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultCacheService get() {
    // The clear-cache task is requested before the executor, so each get may receive a task built
    // from the Realm configuration current at that moment.
    return newInstance(clearCacheTaskProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultCacheService_Factory create(
      Provider<ClearCacheTask> clearCacheTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultCacheService_Factory(clearCacheTaskProvider, taskExecutorProvider);
  }

  /**
   * Builds the service from objects already in hand, bypassing the providers.
   */
  public static DefaultCacheService newInstance(ClearCacheTask clearCacheTask,
      TaskExecutor taskExecutor) {
    return new DefaultCacheService(clearCacheTask, taskExecutor);
  }
}
