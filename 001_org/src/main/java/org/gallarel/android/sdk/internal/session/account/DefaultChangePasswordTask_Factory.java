/*
 * Creates DefaultChangePasswordTask objects from three providers: the account API, the global
 * error receiver and a user id string. get resolves all three at call time and forwards them to
 * newInstance, which passes them unchanged to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultChangePasswordTask_Factory implements Factory<DefaultChangePasswordTask> {
  private final Provider<AccountAPI> accountAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Any Provider<String> fits this slot. The type alone does not mark it as the user id, so the
   * wiring must bind the right string.
   */
  private final Provider<String> userIdProvider;

  public DefaultChangePasswordTask_Factory(Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<String> userIdProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultChangePasswordTask get() {
    // All three providers are called on each get, in constructor order; a user id that changes
    // between calls is picked up by the next task built.
    return newInstance(accountAPIProvider.get(), globalErrorReceiverProvider.get(), userIdProvider.get());
  }

  public static DefaultChangePasswordTask_Factory create(
      Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<String> userIdProvider) {
    return new DefaultChangePasswordTask_Factory(accountAPIProvider, globalErrorReceiverProvider, userIdProvider);
  }

  /**
   * Does no checks of its own, so a null or empty userId reaches the task as given.
   */
  public static DefaultChangePasswordTask newInstance(AccountAPI accountAPI,
      GlobalErrorReceiver globalErrorReceiver, String userId) {
    return new DefaultChangePasswordTask(accountAPI, globalErrorReceiver, userId);
  }
}
