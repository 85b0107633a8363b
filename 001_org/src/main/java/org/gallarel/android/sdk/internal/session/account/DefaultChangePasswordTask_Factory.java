package org.gallarel.android.sdk.internal.session.account;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

public final class DefaultChangePasswordTask_Factory implements Factory {
  private final Provider2<AccountAPI> accountAPIProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Any Provider2<String> fits this slot. The type alone does not mark it as the user id, so the
   * wiring must bind the right string.
   */
  private final Provider2<String> userIdProvider;

  public DefaultChangePasswordTask_Factory(Provider2<AccountAPI> accountAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<String> userIdProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultChangePasswordTask get() {
    // Three providers are queried per call, in the order API, error receiver, user id. The userId
    // string is passed on unchecked, whether null or empty.
    return newInstance(accountAPIProvider.get(), globalErrorReceiverProvider.get(), userIdProvider.get());
  }

  public static DefaultChangePasswordTask_Factory create(
      Provider2<AccountAPI> accountAPIProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider2<String> userIdProvider) {
    return new DefaultChangePasswordTask_Factory(accountAPIProvider, globalErrorReceiverProvider, userIdProvider);
  }

  public static DefaultChangePasswordTask newInstance(AccountAPI accountAPI,
      GlobalErrorReceiver globalErrorReceiver, String userId) {
    return new DefaultChangePasswordTask(accountAPI, globalErrorReceiver, userId);
  }
}
