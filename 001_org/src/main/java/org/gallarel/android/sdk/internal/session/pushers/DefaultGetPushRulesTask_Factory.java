/*
 * Builds DefaultGetPushRulesTask objects for Dagger. It combines a PushRulesApi, a
 * SavePushRulesTask and a GlobalErrorReceiver taken from providers, so the fetching task receives
 * the saving task it works with.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetPushRulesTask_Factory implements Factory<DefaultGetPushRulesTask> {
  private final Provider<PushRulesApi> pushRulesApiProvider;

  private final Provider<SavePushRulesTask> savePushRulesTaskProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPushRulesTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<SavePushRulesTask> savePushRulesTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.savePushRulesTaskProvider = savePushRulesTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPushRulesTask get() {
    // All three providers are asked once per call, left to right, and a new task is returned. The
    // SavePushRulesTask instance is whatever its provider yields, which may or may not be shared.
    return newInstance(pushRulesApiProvider.get(), savePushRulesTaskProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetPushRulesTask_Factory create(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<SavePushRulesTask> savePushRulesTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPushRulesTask_Factory(pushRulesApiProvider, savePushRulesTaskProvider, globalErrorReceiverProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three values, keeping the
   * constructor's order.
   */
  public static DefaultGetPushRulesTask newInstance(PushRulesApi pushRulesApi,
      SavePushRulesTask savePushRulesTask, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPushRulesTask(pushRulesApi, savePushRulesTask, globalErrorReceiver);
  }
}
