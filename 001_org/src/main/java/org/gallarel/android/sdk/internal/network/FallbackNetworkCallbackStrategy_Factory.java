/*
 * Supplies FallbackNetworkCallbackStrategy objects that combine an Android Context with a
 * NetworkInfoReceiver. get() resolves the Context first and then the receiver, and newInstance()
 * passes both to the constructor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class FallbackNetworkCallbackStrategy_Factory implements Factory<FallbackNetworkCallbackStrategy> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(), so whether strategies share a receiver depends on the receiver's
   * binding; NetworkInfoReceiver_Factory on its own builds a new receiver on each call.
   */
  private final Provider<NetworkInfoReceiver> networkInfoReceiverProvider;

  public FallbackNetworkCallbackStrategy_Factory(Provider<Context> contextProvider,
      Provider<NetworkInfoReceiver> networkInfoReceiverProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoReceiverProvider = networkInfoReceiverProvider;
  }

  @Override
  public FallbackNetworkCallbackStrategy get() {
    return newInstance(contextProvider.get(), networkInfoReceiverProvider.get());
  }

  public static FallbackNetworkCallbackStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkInfoReceiver> networkInfoReceiverProvider) {
    return new FallbackNetworkCallbackStrategy_Factory(contextProvider, networkInfoReceiverProvider);
  }

  public static FallbackNetworkCallbackStrategy newInstance(Context context,
      NetworkInfoReceiver networkInfoReceiver) {
    return new FallbackNetworkCallbackStrategy(context, networkInfoReceiver);
  }
}
