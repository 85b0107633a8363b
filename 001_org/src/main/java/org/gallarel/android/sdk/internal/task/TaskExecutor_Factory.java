package org.gallarel.android.sdk.internal.task;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import unnamed.Factory;
import unnamed.Provider2;

public final class TaskExecutor_Factory implements Factory {
   private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

   public TaskExecutor_Factory(Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
      this.coroutineDispatchersProvider = coroutineDispatchersProvider;
   }

   public static TaskExecutor_Factory create(Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
      return new TaskExecutor_Factory(coroutineDispatchersProvider);
   }

   public static TaskExecutor newInstance(MatrixCoroutineDispatchers coroutineDispatchers) {
      return new TaskExecutor(coroutineDispatchers);
   }

   @Override
   public TaskExecutor get() {
      // Each call creates another TaskExecutor over the provided dispatchers. This class never
      // returns an existing executor.
      return newInstance((MatrixCoroutineDispatchers)this.coroutineDispatchersProvider.get());
   }
}
