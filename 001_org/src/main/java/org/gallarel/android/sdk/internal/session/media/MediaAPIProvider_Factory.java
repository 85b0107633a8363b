/*
 * Builds MediaAPIProvider objects for Dagger from three inputs: an IsAuthenticatedMediaSupported
 * check, an AuthenticatedMediaAPI and an UnauthenticatedMediaAPI. All three are resolved inside
 * get(), so both API objects are obtained on every call, whichever one the MediaAPIProvider later
 * uses.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class MediaAPIProvider_Factory implements Factory<MediaAPIProvider> {
  private final Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider;

  private final Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  private final Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  public MediaAPIProvider_Factory(
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider) {
    // Storing the providers resolves nothing. Work is deferred until get() is called.
    this.isAuthenticatedMediaSupportedProvider = isAuthenticatedMediaSupportedProvider;
    this.authenticatedMediaAPIProvider = authenticatedMediaAPIProvider;
    this.unauthenticatedMediaAPIProvider = unauthenticatedMediaAPIProvider;
  }

  @Override
  public MediaAPIProvider get() {
    // Queries the support check first, then the authenticated API and then the unauthenticated
    // API, in Java's left-to-right argument order. A failure in one lookup skips the later ones.
    return newInstance(isAuthenticatedMediaSupportedProvider.get(), authenticatedMediaAPIProvider.get(), unauthenticatedMediaAPIProvider.get());
  }

  public static MediaAPIProvider_Factory create(
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider) {
    return new MediaAPIProvider_Factory(isAuthenticatedMediaSupportedProvider, authenticatedMediaAPIProvider, unauthenticatedMediaAPIProvider);
  }

  /**
   * Direct construction path. Both API objects must be supplied even though the caller may need
   * only one of them.
   */
  public static MediaAPIProvider newInstance(
      IsAuthenticatedMediaSupported isAuthenticatedMediaSupported,
      AuthenticatedMediaAPI authenticatedMediaAPI,
      UnauthenticatedMediaAPI unauthenticatedMediaAPI) {
    return new MediaAPIProvider(isAuthenticatedMediaSupported, authenticatedMediaAPI, unauthenticatedMediaAPI);
  }
}
