/*
 * Dagger factory that builds a DisplayNameResolver from a MatrixConfiguration. get() takes the
 * configuration from its provider and passes it to the static newInstance, so get() and direct
 * callers build the resolver the same way. create() wraps a provider into a new factory.
 */
package org.gallarel.android.sdk.internal.session.displayname;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;


public final class DisplayNameResolver_Factory implements Factory<DisplayNameResolver> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DisplayNameResolver_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DisplayNameResolver get() {
    // The configuration is read from the provider on every call, and each call constructs a new
    // resolver rather than returning a cached one.
    return newInstance(matrixConfigurationProvider.get());
  }

  public static DisplayNameResolver_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new DisplayNameResolver_Factory(matrixConfigurationProvider);
  }

  public static DisplayNameResolver newInstance(MatrixConfiguration matrixConfiguration) {
    return new DisplayNameResolver(matrixConfiguration);
  }
}
