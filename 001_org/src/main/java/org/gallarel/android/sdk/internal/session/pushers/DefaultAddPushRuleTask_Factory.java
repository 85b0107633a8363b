/*
 * Builds DefaultAddPushRuleTask objects for Dagger from a PushRulesApi provider and a
 * GlobalErrorReceiver provider. create wraps both providers, and get resolves them on each call.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultAddPushRuleTask_Factory implements Factory<DefaultAddPushRuleTask> {
  private final Provider<PushRulesApi> pushRulesApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddPushRuleTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddPushRuleTask get() {
    // Fetches the API first and the error receiver second, then returns a new task. No instance is
    // kept between calls.
    return newInstance(pushRulesApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddPushRuleTask_Factory create(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddPushRuleTask_Factory(pushRulesApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers. The argument order must match
   * the task constructor.
   */
  public static DefaultAddPushRuleTask newInstance(PushRulesApi pushRulesApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddPushRuleTask(pushRulesApi, globalErrorReceiver);
  }
}
