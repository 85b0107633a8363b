/*
 * Builds DefaultUpdateIgnoredUserIdsTask objects for injection by combining the account data API,
 * a Monarchy, the user id string and the global error receiver. The four providers are kept as
 * fields and queried once each per get(), in that order, before newInstance calls the constructor
 * with the same four values.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultUpdateIgnoredUserIdsTask_Factory implements Factory<DefaultUpdateIgnoredUserIdsTask> {
  private final Provider<AccountDataAPI> accountDataApiProvider;

  private final Provider<Monarchy> monarchyProvider;

  /**
   * A bare String provider, so which user id it yields depends on how the binding is set up
   * outside this factory, which sees only the type.
   */
  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateIgnoredUserIdsTask_Factory(Provider<AccountDataAPI> accountDataApiProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateIgnoredUserIdsTask get() {
    return newInstance(accountDataApiProvider.get(), monarchyProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateIgnoredUserIdsTask_Factory create(
      Provider<AccountDataAPI> accountDataApiProvider, Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdateIgnoredUserIdsTask_Factory(accountDataApiProvider, monarchyProvider, userIdProvider, globalErrorReceiverProvider);
  }

  /**
   * Takes ready values rather than providers and performs no checks, so a null passed here reaches
   * the constructor as is.
   */
  public static DefaultUpdateIgnoredUserIdsTask newInstance(AccountDataAPI accountDataApi,
      Monarchy monarchy, String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateIgnoredUserIdsTask(accountDataApi, monarchy, userId, globalErrorReceiver);
  }
}
