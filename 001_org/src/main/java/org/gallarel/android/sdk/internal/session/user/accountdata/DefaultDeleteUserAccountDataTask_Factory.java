package org.gallarel.android.sdk.internal.session.user.accountdata;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultDeleteUserAccountDataTask from three providers. Every get() constructs a new task
 * with freshly resolved dependencies.
 */
public final class DefaultDeleteUserAccountDataTask_Factory implements Factory {
  private final Provider2<AccountDataAPI> accountDataApiProvider;

  private final Provider2<String> userIdProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteUserAccountDataTask_Factory(Provider2<AccountDataAPI> accountDataApiProvider,
      Provider2<String> userIdProvider, Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteUserAccountDataTask get() {
    // Providers are resolved left to right in constructor parameter order. The user id is a plain
    // String, so binding the wrong String provider would still compile.
    return newInstance(accountDataApiProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteUserAccountDataTask_Factory create(
      Provider2<AccountDataAPI> accountDataApiProvider, Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteUserAccountDataTask_Factory(accountDataApiProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteUserAccountDataTask newInstance(AccountDataAPI accountDataApi,
      String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteUserAccountDataTask(accountDataApi, userId, globalErrorReceiver);
  }
}
