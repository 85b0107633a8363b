/*
 * Builds CallEventProcessor objects for Dagger. The factory keeps a provider of
 * CallSignalingHandler; on each get() it asks that provider for a handler and passes it to the
 * constructor through newInstance().
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class CallEventProcessor_Factory implements Factory<CallEventProcessor> {
  private final Provider<CallSignalingHandler> callSignalingHandlerProvider;

  public CallEventProcessor_Factory(Provider<CallSignalingHandler> callSignalingHandlerProvider) {
    this.callSignalingHandlerProvider = callSignalingHandlerProvider;
  }

  @Override
  public CallEventProcessor get() {
    return newInstance(callSignalingHandlerProvider.get());
  }

  public static CallEventProcessor_Factory create(
      Provider<CallSignalingHandler> callSignalingHandlerProvider) {
    return new CallEventProcessor_Factory(callSignalingHandlerProvider);
  }

  /**
   * Lets a caller that already holds a CallSignalingHandler build the processor directly, without
   * going through a provider.
   */
  public static CallEventProcessor newInstance(CallSignalingHandler callSignalingHandler) {
    return new CallEventProcessor(callSignalingHandler);
  }
}
