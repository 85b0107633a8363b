/*
 * Builds DefaultUpdateBreadcrumbsTask objects for injection from a save breadcrumbs task, an
 * update user account data task and a Monarchy, each fetched from its own provider. get() resolves
 * the three in that order, and newInstance forwards them to the constructor unchanged.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultUpdateBreadcrumbsTask_Factory implements Factory<DefaultUpdateBreadcrumbsTask> {
  /**
   * Holds providers of the task interfaces, so whichever implementations are bound elsewhere are
   * the ones the breadcrumbs task receives.
   */
  private final Provider<SaveBreadcrumbsTask> saveBreadcrumbsTaskProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultUpdateBreadcrumbsTask_Factory(
      Provider<SaveBreadcrumbsTask> saveBreadcrumbsTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    this.saveBreadcrumbsTaskProvider = saveBreadcrumbsTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultUpdateBreadcrumbsTask get() {
    // A new task is built on every call, and the factory keeps no reference to earlier results.
    return newInstance(saveBreadcrumbsTaskProvider.get(), updateUserAccountDataTaskProvider.get(), monarchyProvider.get());
  }

  public static DefaultUpdateBreadcrumbsTask_Factory create(
      Provider<SaveBreadcrumbsTask> saveBreadcrumbsTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultUpdateBreadcrumbsTask_Factory(saveBreadcrumbsTaskProvider, updateUserAccountDataTaskProvider, monarchyProvider);
  }

  public static DefaultUpdateBreadcrumbsTask newInstance(
      SaveBreadcrumbsTask saveBreadcrumbsTask,
      UpdateUserAccountDataTask updateUserAccountDataTask, Monarchy monarchy) {
    return new DefaultUpdateBreadcrumbsTask(saveBreadcrumbsTask, updateUserAccountDataTask, monarchy);
  }
}
