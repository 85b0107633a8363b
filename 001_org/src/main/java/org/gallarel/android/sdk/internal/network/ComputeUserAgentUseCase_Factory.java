/*
 * Supplies ComputeUserAgentUseCase objects by resolving an Android Context from the stored
 * provider in get() and passing it to newInstance(), which calls the constructor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class ComputeUserAgentUseCase_Factory implements Factory<ComputeUserAgentUseCase> {
  private final Provider<Context> contextProvider;

  public ComputeUserAgentUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComputeUserAgentUseCase get() {
    // The Context is looked up on every call, so each new use case receives whatever Context the
    // provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static ComputeUserAgentUseCase_Factory create(Provider<Context> contextProvider) {
    return new ComputeUserAgentUseCase_Factory(contextProvider);
  }

  public static ComputeUserAgentUseCase newInstance(Context context) {
    return new ComputeUserAgentUseCase(context);
  }
}
