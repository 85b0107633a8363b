package org.gallarel.android.sdk.internal.session.user.accountdata;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds DefaultUpdateBreadcrumbsTask on top of SaveBreadcrumbsTask and UpdateUserAccountDataTask.
 * It depends on those interfaces, not on their default implementations.
 */
public final class DefaultUpdateBreadcrumbsTask_Factory implements Factory {
  private final Provider2<SaveBreadcrumbsTask> saveBreadcrumbsTaskProvider;

  private final Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider2<Monarchy> monarchyProvider;

  public DefaultUpdateBreadcrumbsTask_Factory(
      Provider2<SaveBreadcrumbsTask> saveBreadcrumbsTaskProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider2<Monarchy> monarchyProvider) {
    this.saveBreadcrumbsTaskProvider = saveBreadcrumbsTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultUpdateBreadcrumbsTask get() {
    // Each call resolves all three providers and returns a new task instance.
    return newInstance(saveBreadcrumbsTaskProvider.get(), updateUserAccountDataTaskProvider.get(), monarchyProvider.get());
  }

  public static DefaultUpdateBreadcrumbsTask_Factory create(
      Provider2<SaveBreadcrumbsTask> saveBreadcrumbsTaskProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider2<Monarchy> monarchyProvider) {
    return new DefaultUpdateBreadcrumbsTask_Factory(saveBreadcrumbsTaskProvider, updateUserAccountDataTaskProvider, monarchyProvider);
  }

  public static DefaultUpdateBreadcrumbsTask newInstance(
      SaveBreadcrumbsTask saveBreadcrumbsTask,
      UpdateUserAccountDataTask updateUserAccountDataTask, Monarchy monarchy) {
    return new DefaultUpdateBreadcrumbsTask(saveBreadcrumbsTask, updateUserAccountDataTask, monarchy);
  }
}
