/*
 * Dagger factory for DefaultGetHomeServerCapabilitiesTask, which has ten dependencies: a
 * CapabilitiesAPI, unauthenticated and authenticated media APIs, a Monarchy, a
 * GlobalErrorReceiver, a GetWellknownTask, an IntegrationManagerConfigExtractor, the
 * HomeServerConnectionConfig, a user ID string and an AuthMetadataAPI. The constructor or create()
 * captures providers for all ten once. Each get() resolves every one of them and hands them in
 * order to newInstance. The AuthMetadataAPI it takes is the type the HomeServerCapabilitiesModule
 * factories in this package produce from Retrofit.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.gallarel.android.sdk.internal.session.media.UnauthenticatedMediaAPI;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;


public final class DefaultGetHomeServerCapabilitiesTask_Factory implements Factory<DefaultGetHomeServerCapabilitiesTask> {
  /**
   * Like AuthMetadataAPI, this type is produced from a Retrofit instance by a
   * HomeServerCapabilitiesModule factory; this class only receives it through the provider.
   */
  private final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  /**
   * The unauthenticated and authenticated media API providers are kept side by side, and get()
   * resolves both on every call regardless of which one the task uses.
   */
  private final Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  private final Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  /**
   * DefaultFilterRepository and HomeServerCapabilitiesDataSource are also built over Monarchy;
   * whether they share one instance with this task depends on the provider's scope.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<GetWellknownTask> getWellknownTaskProvider;

  private final Provider<IntegrationManagerConfigExtractor> configExtractorProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  /**
   * The type alone does not identify this string; its role as the user ID comes only from the
   * wiring that supplies it.
   */
  private final Provider<String> userIdProvider;

  private final Provider<AuthMetadataAPI> authMetadataAPIProvider;

  public DefaultGetHomeServerCapabilitiesTask_Factory(
          Provider<CapabilitiesAPI> capabilitiesAPIProvider,
          Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
          Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
          Provider<Monarchy> monarchyProvider,
          Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
          Provider<GetWellknownTask> getWellknownTaskProvider,
          Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
          Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
          Provider<String> userIdProvider, Provider<AuthMetadataAPI> authMetadataAPIProvider) {
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
    this.unauthenticatedMediaAPIProvider = unauthenticatedMediaAPIProvider;
    this.authenticatedMediaAPIProvider = authenticatedMediaAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.getWellknownTaskProvider = getWellknownTaskProvider;
    this.configExtractorProvider = configExtractorProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.userIdProvider = userIdProvider;
    this.authMetadataAPIProvider = authMetadataAPIProvider;
  }

  @Override
  public DefaultGetHomeServerCapabilitiesTask get() {
    // All ten providers are called on every get(), in argument order from capabilitiesAPI to
    // authMetadataAPI. If one throws, the later ones are not reached and no task is built.
    return newInstance(capabilitiesAPIProvider.get(), unauthenticatedMediaAPIProvider.get(),
            authenticatedMediaAPIProvider.get(), monarchyProvider.get(),
            globalErrorReceiverProvider.get(), getWellknownTaskProvider.get(),
            configExtractorProvider.get(), homeServerConnectionConfigProvider.get(),
            userIdProvider.get(), authMetadataAPIProvider.get());
  }

  public static DefaultGetHomeServerCapabilitiesTask_Factory create(
          Provider<CapabilitiesAPI> capabilitiesAPIProvider,
          Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
          Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
          Provider<Monarchy> monarchyProvider,
          Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
          Provider<GetWellknownTask> getWellknownTaskProvider,
          Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
          Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
          Provider<String> userIdProvider, Provider<AuthMetadataAPI> authMetadataAPIProvider) {
    // create() adds nothing beyond this constructor call. It gives the graph a static entry point
    // that takes the same ten providers in the same order.
    return new DefaultGetHomeServerCapabilitiesTask_Factory(capabilitiesAPIProvider,
            unauthenticatedMediaAPIProvider, authenticatedMediaAPIProvider, monarchyProvider,
            globalErrorReceiverProvider, getWellknownTaskProvider, configExtractorProvider,
            homeServerConnectionConfigProvider, userIdProvider, authMetadataAPIProvider);
  }

  public static DefaultGetHomeServerCapabilitiesTask newInstance(CapabilitiesAPI capabilitiesAPI,
                                                                 UnauthenticatedMediaAPI unauthenticatedMediaAPI,
                                                                 AuthenticatedMediaAPI authenticatedMediaAPI,
                                                                 Monarchy monarchy, GlobalErrorReceiver globalErrorReceiver,
                                                                 GetWellknownTask getWellknownTask,
                                                                 IntegrationManagerConfigExtractor configExtractor,
                                                                 HomeServerConnectionConfig homeServerConnectionConfig,
                                                                 String userId, AuthMetadataAPI authMetadataAPI) {
    // newInstance takes ready values, so a caller can build the task without any providers; get()
    // is just this call fed by its providers.
    return new DefaultGetHomeServerCapabilitiesTask(capabilitiesAPI, unauthenticatedMediaAPI,
            authenticatedMediaAPI, monarchy, globalErrorReceiver, getWellknownTask, configExtractor,
            homeServerConnectionConfig, userId, authMetadataAPI);
  }
}
