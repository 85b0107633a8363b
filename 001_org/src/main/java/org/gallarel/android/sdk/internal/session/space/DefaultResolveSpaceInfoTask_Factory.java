/*
 * Supplies DefaultResolveSpaceInfoTask instances to Dagger from two providers, one for the space
 * API and one for the global error receiver. get() reads both providers and passes the values
 * through newInstance to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultResolveSpaceInfoTask_Factory implements Factory<DefaultResolveSpaceInfoTask> {
  private final Provider<SpaceApi> spaceApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultResolveSpaceInfoTask_Factory(Provider<SpaceApi> spaceApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.spaceApiProvider = spaceApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultResolveSpaceInfoTask get() {
    // Both providers are queried on each call, so two calls return two distinct task objects.
    return newInstance(spaceApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultResolveSpaceInfoTask_Factory create(Provider<SpaceApi> spaceApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultResolveSpaceInfoTask_Factory(spaceApiProvider, globalErrorReceiverProvider);
  }

  /**
   * The arguments go straight to the constructor with no null check, unlike the SpaceApi
   * factories, which check their result.
   */
  public static DefaultResolveSpaceInfoTask newInstance(SpaceApi spaceApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultResolveSpaceInfoTask(spaceApi, globalErrorReceiver);
  }
}
