package org.gallarel.android.sdk.internal.session.media;

import unnamed.Factory;
import unnamed.Provider2;

public final class MediaAPIProvider_Factory implements Factory {
  private final Provider2<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider;

  private final Provider2<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  private final Provider2<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  /**
   * The support check and both APIs arrive as separate providers, and none is queried until get()
   * runs.
   */
  public MediaAPIProvider_Factory(
      Provider2<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider,
      Provider2<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider2<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider) {
    this.isAuthenticatedMediaSupportedProvider = isAuthenticatedMediaSupportedProvider;
    this.authenticatedMediaAPIProvider = authenticatedMediaAPIProvider;
    this.unauthenticatedMediaAPIProvider = unauthenticatedMediaAPIProvider;
  }

  @Override
  public MediaAPIProvider get() {
    // Both the authenticated and unauthenticated APIs are requested from their providers before
    // the MediaAPIProvider exists, so every build performs both lookups.
    return newInstance(isAuthenticatedMediaSupportedProvider.get(), authenticatedMediaAPIProvider.get(), unauthenticatedMediaAPIProvider.get());
  }

  public static MediaAPIProvider_Factory create(
      Provider2<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider,
      Provider2<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider2<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider) {
    return new MediaAPIProvider_Factory(isAuthenticatedMediaSupportedProvider, authenticatedMediaAPIProvider, unauthenticatedMediaAPIProvider);
  }

  public static MediaAPIProvider newInstance(
      IsAuthenticatedMediaSupported isAuthenticatedMediaSupported,
      AuthenticatedMediaAPI authenticatedMediaAPI,
      UnauthenticatedMediaAPI unauthenticatedMediaAPI) {
    return new MediaAPIProvider(isAuthenticatedMediaSupported, authenticatedMediaAPI, unauthenticatedMediaAPI);
  }
}
