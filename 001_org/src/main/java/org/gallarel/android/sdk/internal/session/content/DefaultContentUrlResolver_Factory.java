/*
 * Builds DefaultContentUrlResolver objects for Dagger from three providers: the homeserver
 * connection config, the content scanner service and the IsAuthenticatedMediaSupported helper. The
 * constructor and create() only store the providers, get() resolves them when it is called, and
 * newInstance() passes the three values straight to the resolver's constructor in the same order.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService;
import org.gallarel.android.sdk.internal.session.media.IsAuthenticatedMediaSupported;


public final class DefaultContentUrlResolver_Factory implements Factory<DefaultContentUrlResolver> {
  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  private final Provider<ContentScannerService> scannerServiceProvider;

  private final Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider;

  public DefaultContentUrlResolver_Factory(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<ContentScannerService> scannerServiceProvider,
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider) {
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.scannerServiceProvider = scannerServiceProvider;
    this.isAuthenticatedMediaSupportedProvider = isAuthenticatedMediaSupportedProvider;
  }

  @Override
  public DefaultContentUrlResolver get() {
    // Resolves the three providers in declaration order on every call and returns a new resolver,
    // so a later change in what a provider returns shows up only in resolvers built after that
    // change.
    return newInstance(homeServerConnectionConfigProvider.get(), scannerServiceProvider.get(), isAuthenticatedMediaSupportedProvider.get());
  }

  public static DefaultContentUrlResolver_Factory create(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<ContentScannerService> scannerServiceProvider,
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider) {
    return new DefaultContentUrlResolver_Factory(homeServerConnectionConfigProvider, scannerServiceProvider, isAuthenticatedMediaSupportedProvider);
  }

  /**
   * Direct construction path for callers that already have the three dependencies; the parameter
   * order matches the DefaultContentUrlResolver constructor.
   */
  public static DefaultContentUrlResolver newInstance(
      HomeServerConnectionConfig homeServerConnectionConfig,
      ContentScannerService scannerService,
      IsAuthenticatedMediaSupported isAuthenticatedMediaSupported) {
    return new DefaultContentUrlResolver(homeServerConnectionConfig, scannerService, isAuthenticatedMediaSupported);
  }
}
