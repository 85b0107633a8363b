/*
 * Builds DefaultSecureStorageService instances for Dagger. create wraps a SecretStoringUtils
 * provider in a factory, and get takes a dependency from that provider and hands it to
 * newInstance, which calls the service constructor.
 */
package org.gallarel.android.sdk.internal.securestorage;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;


public final class DefaultSecureStorageService_Factory implements Factory<DefaultSecureStorageService> {
  private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public DefaultSecureStorageService_Factory(
      Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
  }

  @Override
  public DefaultSecureStorageService get() {
    // Each call constructs a new service and asks the provider again, so the provider's own
    // scoping decides whether the utilities object is shared.
    return newInstance(secretStoringUtilsProvider.get());
  }

  public static DefaultSecureStorageService_Factory create(
      Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    return new DefaultSecureStorageService_Factory(secretStoringUtilsProvider);
  }

  public static DefaultSecureStorageService newInstance(
      SecretStoringUtils secretStoringUtils) {
    return new DefaultSecureStorageService(secretStoringUtils);
  }
}
