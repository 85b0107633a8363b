package org.gallarel.android.sdk.internal.session.cache;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * The clear-cache task and the executor are taken from their providers at get() time, in that
 * order, and passed to the service constructor.
 */
public final class DefaultCacheService_Factory implements Factory {
  private final Provider2<ClearCacheTask> clearCacheTaskProvider;

  private final Provider2<TaskExecutor> taskExecutorProvider;

  public DefaultCacheService_Factory(Provider2<ClearCacheTask> clearCacheTaskProvider,
      Provider2<TaskExecutor> taskExecutorProvider) {
    this.clearCacheTaskProvider = clearCacheTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultCacheService get() {
    return newInstance(clearCacheTaskProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultCacheService_Factory create(
      Provider2<ClearCacheTask> clearCacheTaskProvider,
      Provider2<TaskExecutor> taskExecutorProvider) {
    return new DefaultCacheService_Factory(clearCacheTaskProvider, taskExecutorProvider);
  }

  /**
   * Builds the service from instances already in hand, without consulting any provider.
   */
  public static DefaultCacheService newInstance(ClearCacheTask clearCacheTask,
      TaskExecutor taskExecutor) {
    return new DefaultCacheService(clearCacheTask, taskExecutor);
  }
}
