/*
 * Assembles a CallSignalingHandler for Dagger from four providers: the active call handler, the
 * call factory, the user ID string and the clock. create() and the public constructor only store
 * the providers. Each get() reads every provider once, in declaration order, and hands the values
 * to newInstance(), which calls the constructor in that same order.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.time.Clock;


public final class CallSignalingHandler_Factory implements Factory<CallSignalingHandler> {
  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider<MxCallFactory> mxCallFactoryProvider;

  /**
   * This provider is typed only as String, so only the wiring ensures it carries the user ID that
   * newInstance() passes as the third constructor argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Clock> clockProvider;

  public CallSignalingHandler_Factory(Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider, Provider<String> userIdProvider,
      Provider<Clock> clockProvider) {
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.mxCallFactoryProvider = mxCallFactoryProvider;
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CallSignalingHandler get() {
    return newInstance(activeCallHandlerProvider.get(), mxCallFactoryProvider.get(), userIdProvider.get(), clockProvider.get());
  }

  public static CallSignalingHandler_Factory create(
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider, Provider<String> userIdProvider,
      Provider<Clock> clockProvider) {
    return new CallSignalingHandler_Factory(activeCallHandlerProvider, mxCallFactoryProvider, userIdProvider, clockProvider);
  }

  public static CallSignalingHandler newInstance(ActiveCallHandler activeCallHandler,
      MxCallFactory mxCallFactory, String userId, Clock clock) {
    return new CallSignalingHandler(activeCallHandler, mxCallFactory, userId, clock);
  }
}
