/*
 * Builds DefaultGetPushersTask objects from providers of PushersAPI, Monarchy and
 * GlobalErrorReceiver. create stores the providers, get resolves all three on each call, and
 * newInstance calls the task constructor with them.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetPushersTask_Factory implements Factory<DefaultGetPushersTask> {
  private final Provider<PushersAPI> pushersAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPushersTask_Factory(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushersAPIProvider = pushersAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPushersTask get() {
    // Java evaluates the arguments left to right, so the API is fetched before Monarchy and the
    // error receiver. Each call creates a separate task.
    return newInstance(pushersAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetPushersTask_Factory create(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPushersTask_Factory(pushersAPIProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  /**
   * Parameter types are distinct, so a wrong ordering fails to compile.
   */
  public static DefaultGetPushersTask newInstance(PushersAPI pushersAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPushersTask(pushersAPI, monarchy, globalErrorReceiver);
  }
}
