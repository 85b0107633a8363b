package org.gallarel.android.sdk.internal.session.account;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a new DefaultAccountService on every get(), and queries both task providers each time
 * rather than holding tasks from earlier calls.
 */
public final class DefaultAccountService_Factory implements Factory {
  private final Provider2<ChangePasswordTask> changePasswordTaskProvider;

  private final Provider2<DeactivateAccountTask> deactivateAccountTaskProvider;

  public DefaultAccountService_Factory(Provider2<ChangePasswordTask> changePasswordTaskProvider,
      Provider2<DeactivateAccountTask> deactivateAccountTaskProvider) {
    this.changePasswordTaskProvider = changePasswordTaskProvider;
    this.deactivateAccountTaskProvider = deactivateAccountTaskProvider;
  }

  @Override
  public DefaultAccountService get() {
    // Arguments are evaluated left to right, so the change-password task is fetched first; if that
    // provider throws, the deactivate provider is never called.
    return newInstance(changePasswordTaskProvider.get(), deactivateAccountTaskProvider.get());
  }

  public static DefaultAccountService_Factory create(
      Provider2<ChangePasswordTask> changePasswordTaskProvider,
      Provider2<DeactivateAccountTask> deactivateAccountTaskProvider) {
    return new DefaultAccountService_Factory(changePasswordTaskProvider, deactivateAccountTaskProvider);
  }

  public static DefaultAccountService newInstance(ChangePasswordTask changePasswordTask,
      DeactivateAccountTask deactivateAccountTask) {
    return new DefaultAccountService(changePasswordTask, deactivateAccountTask);
  }
}
