package org.gallarel.android.sdk.internal.session.user.accountdata;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Same three dependencies and the same order as the delete task factory: API, user id, then
 * GlobalErrorReceiver.
 */
public final class DefaultUpdateUserAccountDataTask_Factory implements Factory {
  private final Provider2<AccountDataAPI> accountDataApiProvider;

  private final Provider2<String> userIdProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateUserAccountDataTask_Factory(Provider2<AccountDataAPI> accountDataApiProvider,
      Provider2<String> userIdProvider, Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateUserAccountDataTask get() {
    // A new DefaultUpdateUserAccountDataTask is made on every call. Nothing here caches the
    // instance.
    return newInstance(accountDataApiProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateUserAccountDataTask_Factory create(
      Provider2<AccountDataAPI> accountDataApiProvider, Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdateUserAccountDataTask_Factory(accountDataApiProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultUpdateUserAccountDataTask newInstance(AccountDataAPI accountDataApi,
      String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateUserAccountDataTask(accountDataApi, userId, globalErrorReceiver);
  }
}
