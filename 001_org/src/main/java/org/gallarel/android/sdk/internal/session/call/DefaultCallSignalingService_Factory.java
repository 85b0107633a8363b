/*
 * Builds DefaultCallSignalingService for Dagger by combining the signaling handler, the call
 * factory, the active call handler and the TURN server data source. The four providers are fixed
 * at construction through create() or the public constructor. Each get() takes one value from each
 * provider, in that order, and passes them to newInstance(). newInstance() is the direct route
 * when the caller already holds all four objects, and its argument order must match the service
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultCallSignalingService_Factory implements Factory<DefaultCallSignalingService> {
  private final Provider<CallSignalingHandler> callSignalingHandlerProvider;

  private final Provider<MxCallFactory> mxCallFactoryProvider;

  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider<TurnServerDataSource> turnServerDataSourceProvider;

  public DefaultCallSignalingService_Factory(
      Provider<CallSignalingHandler> callSignalingHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<TurnServerDataSource> turnServerDataSourceProvider) {
    this.callSignalingHandlerProvider = callSignalingHandlerProvider;
    this.mxCallFactoryProvider = mxCallFactoryProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.turnServerDataSourceProvider = turnServerDataSourceProvider;
  }

  @Override
  public DefaultCallSignalingService get() {
    // The providers are asked again on every call, so whether the parts are shared between
    // services depends on how each provider is bound.
    return newInstance(callSignalingHandlerProvider.get(), mxCallFactoryProvider.get(), activeCallHandlerProvider.get(), turnServerDataSourceProvider.get());
  }

  public static DefaultCallSignalingService_Factory create(
      Provider<CallSignalingHandler> callSignalingHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<TurnServerDataSource> turnServerDataSourceProvider) {
    return new DefaultCallSignalingService_Factory(callSignalingHandlerProvider, mxCallFactoryProvider, activeCallHandlerProvider, turnServerDataSourceProvider);
  }

  public static DefaultCallSignalingService newInstance(CallSignalingHandler callSignalingHandler,
      MxCallFactory mxCallFactory, ActiveCallHandler activeCallHandler,
      TurnServerDataSource turnServerDataSource) {
    return new DefaultCallSignalingService(callSignalingHandler, mxCallFactory, activeCallHandler, turnServerDataSource);
  }
}
