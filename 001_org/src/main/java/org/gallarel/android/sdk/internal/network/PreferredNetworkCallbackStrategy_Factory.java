package org.gallarel.android.sdk.internal.network;

import android.content.Context;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Needs only a Context. Each get() builds a new PreferredNetworkCallbackStrategy from whatever
 * Context the provider returns at that time.
 */
public final class PreferredNetworkCallbackStrategy_Factory implements Factory<PreferredNetworkCallbackStrategy> {
  private final Provider2<Context> contextProvider;

  public PreferredNetworkCallbackStrategy_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredNetworkCallbackStrategy get() {
    return newInstance(contextProvider.get());
  }

  public static PreferredNetworkCallbackStrategy_Factory create(
      Provider2<Context> contextProvider) {
    return new PreferredNetworkCallbackStrategy_Factory(contextProvider);
  }

  public static PreferredNetworkCallbackStrategy newInstance(Context context) {
    return new PreferredNetworkCallbackStrategy(context);
  }
}
