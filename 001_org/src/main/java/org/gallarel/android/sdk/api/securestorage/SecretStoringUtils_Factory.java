/*
 * A Dagger Factory that builds a SecretStoringUtils from four supplied values: a Context, a
 * KeyStore, a BuildVersionSdkIntProvider and a Boolean flag. get() resolves all four Provider2
 * inputs and hands them to newInstance, which calls the constructor directly.
 */
package org.gallarel.android.sdk.api.securestorage;

import android.content.Context;

import java.security.KeyStore;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

import dagger.internal.Factory;
import unnamed.Provider2;

public final class SecretStoringUtils_Factory implements Factory<SecretStoringUtils> {
  private final Provider2<Context> contextProvider;

  private final Provider2<KeyStore> keyStoreProvider;

  private final Provider2<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  /**
   * newInstance takes a primitive boolean, so if this Provider2 yields null, the unboxing in get()
   * throws NullPointerException.
   */
  private final Provider2<Boolean> keyNeedsUserAuthenticationProvider;

  public SecretStoringUtils_Factory(Provider2<Context> contextProvider,
      Provider2<KeyStore> keyStoreProvider,
      Provider2<BuildVersionSdkIntProvider> buildVersionSdkIntProvider,
      Provider2<Boolean> keyNeedsUserAuthenticationProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
    this.keyNeedsUserAuthenticationProvider = keyNeedsUserAuthenticationProvider;
  }

  /**
   * Creates a new SecretStoringUtils on every call. Each of the four Provider2 objects is asked
   * for a value each time.
   */
  @Override
  public SecretStoringUtils get() {
    return newInstance(contextProvider.get(), keyStoreProvider.get(), buildVersionSdkIntProvider.get(), keyNeedsUserAuthenticationProvider.get());
  }

  public static SecretStoringUtils_Factory create(Provider2<Context> contextProvider,
      Provider2<KeyStore> keyStoreProvider,
      Provider2<BuildVersionSdkIntProvider> buildVersionSdkIntProvider,
      Provider2<Boolean> keyNeedsUserAuthenticationProvider) {
    return new SecretStoringUtils_Factory(contextProvider, keyStoreProvider, buildVersionSdkIntProvider, keyNeedsUserAuthenticationProvider);
  }

  /**
   * Lets callers that already hold the four values build the object without any Provider2.
   */
  public static SecretStoringUtils newInstance(Context context, KeyStore keyStore,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider, boolean keyNeedsUserAuthentication) {
    return new SecretStoringUtils(context, keyStore, buildVersionSdkIntProvider, keyNeedsUserAuthentication);
  }
}
