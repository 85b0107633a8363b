/*
 * Assembles a DefaultAccountService from a change-password task and a deactivate-account task.
 * create stores the two providers, and each get pulls both tasks from them and passes them through
 * newInstance, so the dependencies are resolved at call time rather than when the factory is
 * built.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultAccountService_Factory implements Factory<DefaultAccountService> {
  private final Provider<ChangePasswordTask> changePasswordTaskProvider;

  private final Provider<DeactivateAccountTask> deactivateAccountTaskProvider;

  public DefaultAccountService_Factory(Provider<ChangePasswordTask> changePasswordTaskProvider,
      Provider<DeactivateAccountTask> deactivateAccountTaskProvider) {
    this.changePasswordTaskProvider = changePasswordTaskProvider;
    this.deactivateAccountTaskProvider = deactivateAccountTaskProvider;
  }

  @Override
  public DefaultAccountService get() {
    // Providers are queried in constructor argument order, change-password first and then
    // deactivate; if either provider throws, no service is built.
    return newInstance(changePasswordTaskProvider.get(), deactivateAccountTaskProvider.get());
  }

  public static DefaultAccountService_Factory create(
      Provider<ChangePasswordTask> changePasswordTaskProvider,
      Provider<DeactivateAccountTask> deactivateAccountTaskProvider) {
    return new DefaultAccountService_Factory(changePasswordTaskProvider, deactivateAccountTaskProvider);
  }

  /**
   * Static entry point for callers that already hold both tasks and want no providers involved.
   */
  public static DefaultAccountService newInstance(ChangePasswordTask changePasswordTask,
      DeactivateAccountTask deactivateAccountTask) {
    return new DefaultAccountService(changePasswordTask, deactivateAccountTask);
  }
}
