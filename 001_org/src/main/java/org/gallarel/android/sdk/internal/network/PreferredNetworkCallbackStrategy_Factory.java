/*
 * Supplies PreferredNetworkCallbackStrategy objects that need only an Android Context, which get()
 * resolves from the stored provider and newInstance() passes to the constructor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class PreferredNetworkCallbackStrategy_Factory implements Factory<PreferredNetworkCallbackStrategy> {
  private final Provider<Context> contextProvider;

  public PreferredNetworkCallbackStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredNetworkCallbackStrategy get() {
    // Each call yields a new strategy, and the factory keeps no reference to any strategy it has
    // built.
    return newInstance(contextProvider.get());
  }

  public static PreferredNetworkCallbackStrategy_Factory create(
      Provider<Context> contextProvider) {
    return new PreferredNetworkCallbackStrategy_Factory(contextProvider);
  }

  public static PreferredNetworkCallbackStrategy newInstance(Context context) {
    return new PreferredNetworkCallbackStrategy(context);
  }
}
