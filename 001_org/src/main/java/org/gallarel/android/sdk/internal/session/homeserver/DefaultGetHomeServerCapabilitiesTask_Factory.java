package org.gallarel.android.sdk.internal.session.homeserver;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.gallarel.android.sdk.internal.session.media.UnauthenticatedMediaAPI;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Wires ten dependencies into DefaultGetHomeServerCapabilitiesTask. Each get() calls all ten
 * providers again and builds a new task. The factory holds only providers, never resolved values.
 */
public final class DefaultGetHomeServerCapabilitiesTask_Factory implements li5 {
  private final mi5<CapabilitiesAPI> capabilitiesAPIProvider;

  private final mi5<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  private final mi5<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  private final mi5<lj4> monarchyProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final mi5<GetWellknownTask> getWellknownTaskProvider;

  private final mi5<IntegrationManagerConfigExtractor> configExtractorProvider;

  private final mi5<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  private final mi5<String> userIdProvider;

  private final mi5<AuthMetadataAPI> authMetadataAPIProvider;

  /**
   * Parameter order must stay identical here, in create() and in newInstance. Every type is
   * distinct, including the unauthenticated and authenticated media APIs. A reordering is
   * therefore caught at compile time rather than swapping values.
   */
  public DefaultGetHomeServerCapabilitiesTask_Factory(
          mi5<CapabilitiesAPI> capabilitiesAPIProvider,
          mi5<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
          mi5<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
          mi5<lj4> monarchyProvider,
          mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
          mi5<GetWellknownTask> getWellknownTaskProvider,
          mi5<IntegrationManagerConfigExtractor> configExtractorProvider,
          mi5<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
          mi5<String> userIdProvider, mi5<AuthMetadataAPI> authMetadataAPIProvider) {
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
    // Providers are called left to right. If one throws, the ones after it are never called and no
    // task is built.
    return newInstance(capabilitiesAPIProvider.get(), unauthenticatedMediaAPIProvider.get(),
            authenticatedMediaAPIProvider.get(), monarchyProvider.get(),
            globalErrorReceiverProvider.get(), getWellknownTaskProvider.get(),
            configExtractorProvider.get(), homeServerConnectionConfigProvider.get(),
            userIdProvider.get(), authMetadataAPIProvider.get());
  }

  public static DefaultGetHomeServerCapabilitiesTask_Factory create(
          mi5<CapabilitiesAPI> capabilitiesAPIProvider,
          mi5<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
          mi5<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
          mi5<lj4> monarchyProvider,
          mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
          mi5<GetWellknownTask> getWellknownTaskProvider,
          mi5<IntegrationManagerConfigExtractor> configExtractorProvider,
          mi5<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
          mi5<String> userIdProvider, mi5<AuthMetadataAPI> authMetadataAPIProvider) {
    return new DefaultGetHomeServerCapabilitiesTask_Factory(capabilitiesAPIProvider,
            unauthenticatedMediaAPIProvider, authenticatedMediaAPIProvider, monarchyProvider,
            globalErrorReceiverProvider, getWellknownTaskProvider, configExtractorProvider,
            homeServerConnectionConfigProvider, userIdProvider, authMetadataAPIProvider);
  }

  /**
   * Lets callers supply values they already hold, without providers. get() routes through here, so
   * both paths produce the task the same way.
   */
  public static DefaultGetHomeServerCapabilitiesTask newInstance(CapabilitiesAPI capabilitiesAPI,
                                                                 UnauthenticatedMediaAPI unauthenticatedMediaAPI,
                                                                 AuthenticatedMediaAPI authenticatedMediaAPI,
                                                                 lj4 monarchy, GlobalErrorReceiver globalErrorReceiver,
                                                                 GetWellknownTask getWellknownTask,
                                                                 IntegrationManagerConfigExtractor configExtractor,
                                                                 HomeServerConnectionConfig homeServerConnectionConfig,
                                                                 String userId, AuthMetadataAPI authMetadataAPI) {
    return new DefaultGetHomeServerCapabilitiesTask(capabilitiesAPI, unauthenticatedMediaAPI,
            authenticatedMediaAPI, monarchy, globalErrorReceiver, getWellknownTask, configExtractor,
            homeServerConnectionConfig, userId, authMetadataAPI);
  }
}
