/*
 * Builds DefaultRemovePusherTask objects from providers of PushersAPI, Monarchy and
 * GlobalErrorReceiver. create stores the providers, and get resolves all three once per call
 * before constructing the task.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultRemovePusherTask_Factory implements Factory<DefaultRemovePusherTask> {
  private final Provider<PushersAPI> pushersAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRemovePusherTask_Factory(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushersAPIProvider = pushersAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultRemovePusherTask get() {
    // Java evaluates the arguments left to right. Each call yields a distinct task, and the
    // dependencies are shared only if their providers return shared objects.
    return newInstance(pushersAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultRemovePusherTask_Factory create(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRemovePusherTask_Factory(pushersAPIProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  /**
   * The distinct parameter types make a misordered call a compile error rather than a silent
   * mix-up.
   */
  public static DefaultRemovePusherTask newInstance(PushersAPI pushersAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultRemovePusherTask(pushersAPI, monarchy, globalErrorReceiver);
  }
}
