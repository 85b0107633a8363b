package org.gallarel.android.sdk.internal.network;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Each get() builds a new UserAgentInterceptor around the holder returned by the provider. Whether
 * interceptors share a holder depends on that provider.
 */
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider2<UserAgentHolder> userAgentHolderProvider;

  public UserAgentInterceptor_Factory(Provider2<UserAgentHolder> userAgentHolderProvider) {
    this.userAgentHolderProvider = userAgentHolderProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(userAgentHolderProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider2<UserAgentHolder> userAgentHolderProvider) {
    return new UserAgentInterceptor_Factory(userAgentHolderProvider);
  }

  public static UserAgentInterceptor newInstance(UserAgentHolder userAgentHolder) {
    return new UserAgentInterceptor(userAgentHolder);
  }
}
