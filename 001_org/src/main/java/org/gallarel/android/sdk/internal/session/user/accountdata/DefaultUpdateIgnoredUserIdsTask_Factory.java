package org.gallarel.android.sdk.internal.session.user.accountdata;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds DefaultUpdateIgnoredUserIdsTask. Unlike the other task factories here, Monarchy sits
 * between the API and the user id, so arguments follow that order.
 */
public final class DefaultUpdateIgnoredUserIdsTask_Factory implements Factory {
  private final Provider2<AccountDataAPI> accountDataApiProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<String> userIdProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateIgnoredUserIdsTask_Factory(Provider2<AccountDataAPI> accountDataApiProvider,
      Provider2<Monarchy> monarchyProvider, Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateIgnoredUserIdsTask get() {
    // Argument order mirrors newInstance and the task constructor. The user id is only a String,
    // so the compiler will not catch a String provider bound to the wrong value.
    return newInstance(accountDataApiProvider.get(), monarchyProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateIgnoredUserIdsTask_Factory create(
      Provider2<AccountDataAPI> accountDataApiProvider, Provider2<Monarchy> monarchyProvider,
      Provider2<String> userIdProvider, Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdateIgnoredUserIdsTask_Factory(accountDataApiProvider, monarchyProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultUpdateIgnoredUserIdsTask newInstance(AccountDataAPI accountDataApi,
      Monarchy monarchy, String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateIgnoredUserIdsTask(accountDataApi, monarchy, userId, globalErrorReceiver);
  }
}
