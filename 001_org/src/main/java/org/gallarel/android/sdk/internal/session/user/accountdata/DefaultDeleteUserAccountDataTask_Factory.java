/*
 * Builds DefaultDeleteUserAccountDataTask objects for injection from three providers: the account
 * data API, the user id string and the global error receiver. get() pulls one value from each
 * provider and hands them to newInstance, which only calls the constructor.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultDeleteUserAccountDataTask_Factory implements Factory<DefaultDeleteUserAccountDataTask> {
  private final Provider<AccountDataAPI> accountDataApiProvider;

  /**
   * Supplies a plain String user id, so which string is meant is decided by how the binding is set
   * up outside this factory, not by the type.
   */
  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteUserAccountDataTask_Factory(Provider<AccountDataAPI> accountDataApiProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteUserAccountDataTask get() {
    // Arguments are evaluated left to right, so providers are asked in the order API, user id,
    // error receiver; each call builds a new task and nothing is kept between calls.
    return newInstance(accountDataApiProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteUserAccountDataTask_Factory create(
      Provider<AccountDataAPI> accountDataApiProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteUserAccountDataTask_Factory(accountDataApiProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteUserAccountDataTask newInstance(AccountDataAPI accountDataApi,
      String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteUserAccountDataTask(accountDataApi, userId, globalErrorReceiver);
  }
}
