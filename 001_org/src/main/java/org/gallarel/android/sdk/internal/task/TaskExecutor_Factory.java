/*
 * Supplies TaskExecutor objects built from MatrixCoroutineDispatchers. get() fetches the
 * dispatchers from coroutineDispatchersProvider and hands them through newInstance to the
 * constructor, so every call yields a new executor.
 */
package org.gallarel.android.sdk.internal.task;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;


public final class TaskExecutor_Factory implements Factory<TaskExecutor> {
   private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

   public TaskExecutor_Factory(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
      this.coroutineDispatchersProvider = coroutineDispatchersProvider;
   }

   public static TaskExecutor_Factory create(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
      return new TaskExecutor_Factory(coroutineDispatchersProvider);
   }

   public static TaskExecutor newInstance(MatrixCoroutineDispatchers coroutineDispatchers) {
      return new TaskExecutor(coroutineDispatchers);
   }

   @Override
   public TaskExecutor get() {
      return newInstance(this.coroutineDispatchersProvider.get());
   }
}
