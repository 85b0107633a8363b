/*
 * Supplies DefaultGetThirdPartyUserTask objects to Dagger. The two stored Providers yield a
 * ThirdPartyAPI and a GlobalErrorReceiver on each get(), and those are handed to the task
 * constructor. create builds the factory from providers, and newInstance builds the task from
 * already-resolved dependencies.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetThirdPartyUserTask_Factory implements Factory<DefaultGetThirdPartyUserTask> {
  private final Provider<ThirdPartyAPI> thirdPartyAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetThirdPartyUserTask_Factory(Provider<ThirdPartyAPI> thirdPartyAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.thirdPartyAPIProvider = thirdPartyAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetThirdPartyUserTask get() {
    // Each call builds a new task and queries both providers again. The arguments must keep the
    // constructor's order: the API first, then the error receiver.
    return newInstance(thirdPartyAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetThirdPartyUserTask_Factory create(Provider<ThirdPartyAPI> thirdPartyAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetThirdPartyUserTask_Factory(thirdPartyAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetThirdPartyUserTask newInstance(ThirdPartyAPI thirdPartyAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetThirdPartyUserTask(thirdPartyAPI, globalErrorReceiver);
  }
}
