package org.gallarel.android.sdk.internal.securestorage;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultSecureStorageService on demand. The SecretStoringUtils provider is kept unresolved
 * here and is only called when get() runs.
 */
public final class DefaultSecureStorageService_Factory implements Factory {
  private final Provider2<SecretStoringUtils> secretStoringUtilsProvider;

  public DefaultSecureStorageService_Factory(
      Provider2<SecretStoringUtils> secretStoringUtilsProvider) {
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
  }

  @Override
  public DefaultSecureStorageService get() {
    // Every call constructs a new service instance around the value the provider returns.
    return newInstance(secretStoringUtilsProvider.get());
  }

  public static DefaultSecureStorageService_Factory create(
      Provider2<SecretStoringUtils> secretStoringUtilsProvider) {
    return new DefaultSecureStorageService_Factory(secretStoringUtilsProvider);
  }

  public static DefaultSecureStorageService newInstance(
      SecretStoringUtils secretStoringUtils) {
    return new DefaultSecureStorageService(secretStoringUtils);
  }
}
