/*
 * Builds DefaultAddPusherTask objects for Dagger from four providers: PushersAPI, Monarchy,
 * RequestExecutor and GlobalErrorReceiver. create stores the providers, and get resolves all four
 * on each call.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.RequestExecutor;


public final class DefaultAddPusherTask_Factory implements Factory<DefaultAddPusherTask> {
  private final Provider<PushersAPI> pushersAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddPusherTask_Factory(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<RequestExecutor> requestExecutorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushersAPIProvider = pushersAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddPusherTask get() {
    // Providers are queried left to right in constructor order, and a new task is returned each
    // time. Whether the Monarchy or executor is shared between tasks depends only on their
    // providers.
    return newInstance(pushersAPIProvider.get(), monarchyProvider.get(), requestExecutorProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddPusherTask_Factory create(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<RequestExecutor> requestExecutorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddPusherTask_Factory(pushersAPIProvider, monarchyProvider, requestExecutorProvider, globalErrorReceiverProvider);
  }

  /**
   * The four parameter types are distinct, so the compiler rejects an argument placed in the wrong
   * position.
   */
  public static DefaultAddPusherTask newInstance(PushersAPI pushersAPI, Monarchy monarchy,
      RequestExecutor requestExecutor, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddPusherTask(pushersAPI, monarchy, requestExecutor, globalErrorReceiver);
  }
}
