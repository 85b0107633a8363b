/*
 * Builds DefaultRemovePushRuleTask objects for Dagger from providers of PushRulesApi and
 * GlobalErrorReceiver. It has the same shape as the add-rule factory.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultRemovePushRuleTask_Factory implements Factory<DefaultRemovePushRuleTask> {
  private final Provider<PushRulesApi> pushRulesApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRemovePushRuleTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultRemovePushRuleTask get() {
    // Both providers are fetched per call, the API first, and a new task is returned. No task is
    // reused across calls.
    return newInstance(pushRulesApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultRemovePushRuleTask_Factory create(
      Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRemovePushRuleTask_Factory(pushRulesApiProvider, globalErrorReceiverProvider);
  }

  /**
   * For callers holding both values already; the order matches the task constructor.
   */
  public static DefaultRemovePushRuleTask newInstance(PushRulesApi pushRulesApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultRemovePushRuleTask(pushRulesApi, globalErrorReceiver);
  }
}
