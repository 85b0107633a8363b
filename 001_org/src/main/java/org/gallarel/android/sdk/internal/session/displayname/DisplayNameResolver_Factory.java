package org.gallarel.android.sdk.internal.session.displayname;

import org.gallarel.android.sdk.api.MatrixConfiguration;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds a DisplayNameResolver from a MatrixConfiguration provider. Each get() asks the provider
 * again and constructs a new resolver. Nothing is cached here.
 */
public final class DisplayNameResolver_Factory implements li5 {
  private final mi5<MatrixConfiguration> matrixConfigurationProvider;

  public DisplayNameResolver_Factory(mi5<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DisplayNameResolver get() {
    return newInstance(matrixConfigurationProvider.get());
  }

  public static DisplayNameResolver_Factory create(
      mi5<MatrixConfiguration> matrixConfigurationProvider) {
    return new DisplayNameResolver_Factory(matrixConfigurationProvider);
  }

  public static DisplayNameResolver newInstance(MatrixConfiguration matrixConfiguration) {
    return new DisplayNameResolver(matrixConfiguration);
  }
}
