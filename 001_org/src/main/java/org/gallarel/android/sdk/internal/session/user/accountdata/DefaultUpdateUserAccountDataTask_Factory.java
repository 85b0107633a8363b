/*
 * Builds DefaultUpdateUserAccountDataTask objects for injection from the account data API, the
 * user id string and the global error receiver. It has the same three dependencies as the delete
 * task factory in this package, and get() resolves them and forwards them through newInstance to
 * the constructor.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultUpdateUserAccountDataTask_Factory implements Factory<DefaultUpdateUserAccountDataTask> {
  private final Provider<AccountDataAPI> accountDataApiProvider;

  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateUserAccountDataTask_Factory(Provider<AccountDataAPI> accountDataApiProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateUserAccountDataTask get() {
    // Provider calls follow the argument order, API first; every call yields a distinct task,
    // since newInstance always runs the constructor.
    return newInstance(accountDataApiProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateUserAccountDataTask_Factory create(
      Provider<AccountDataAPI> accountDataApiProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Only stores the providers, and none is asked for a value until get().
    return new DefaultUpdateUserAccountDataTask_Factory(accountDataApiProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultUpdateUserAccountDataTask newInstance(AccountDataAPI accountDataApi,
      String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateUserAccountDataTask(accountDataApi, userId, globalErrorReceiver);
  }
}
