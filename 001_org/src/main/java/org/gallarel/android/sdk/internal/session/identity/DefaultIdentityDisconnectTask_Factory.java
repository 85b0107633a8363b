/*
 * Dagger factory that builds a DefaultIdentityDisconnectTask from an identity API provider and an
 * access token provider, both resolved on each get().
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;


public final class DefaultIdentityDisconnectTask_Factory implements Factory<DefaultIdentityDisconnectTask> {
  private final Provider<IdentityApiProvider> identityApiProvider;

  /**
   * A Provider of AccessTokenProvider. get() resolves it to pass the AccessTokenProvider object
   * itself into the task, not a token value.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  public DefaultIdentityDisconnectTask_Factory(Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.identityApiProvider = identityApiProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultIdentityDisconnectTask get() {
    // Every call constructs a new task. Whether the two dependencies are shared between tasks is
    // decided by their own bindings.
    return newInstance(identityApiProvider.get(), accessTokenProvider.get());
  }

  public static DefaultIdentityDisconnectTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultIdentityDisconnectTask_Factory(identityApiProvider, accessTokenProvider);
  }

  public static DefaultIdentityDisconnectTask newInstance(IdentityApiProvider identityApiProvider,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultIdentityDisconnectTask(identityApiProvider, accessTokenProvider);
  }
}
