/*
 * A Dagger Factory for SecretStoringUtils that, unlike SecretStoringUtils_Factory, passes only
 * three values: a Context, a KeyStore and a BuildVersionSdkIntProvider. These go to
 * SecureStorageModule.Companion.provideSecretStoringUtils, and the factory returns whatever that
 * method builds.
 */
package org.gallarel.android.sdk.api.securestorage;

import android.content.Context;

import java.security.KeyStore;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.Provider2;

public final class SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory implements Factory<SecretStoringUtils> {
  private final Provider2<Context> contextProvider;

  private final Provider2<KeyStore> keyStoreProvider;

  private final Provider2<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  public SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory(
      Provider2<Context> contextProvider, Provider2<KeyStore> keyStoreProvider,
      Provider2<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  @Override
  public SecretStoringUtils get() {
    // Resolves the three Provider2 inputs on every call, so each get() asks the module method
    // again.
    return provideSecretStoringUtils(contextProvider.get(), keyStoreProvider.get(), buildVersionSdkIntProvider.get());
  }

  public static SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory create(
      Provider2<Context> contextProvider, Provider2<KeyStore> keyStoreProvider,
      Provider2<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    return new SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory(contextProvider, keyStoreProvider, buildVersionSdkIntProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module method into a
   * NullPointerException here, rather than letting the null reach the object that receives it.
   */
  public static SecretStoringUtils provideSecretStoringUtils(Context context, KeyStore keyStore,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider) {
    SecretStoringUtils secretStoringUtils = SecureStorageModule.Companion.provideSecretStoringUtils(context, keyStore, buildVersionSdkIntProvider);
    Preconditions.checkNotNullFromProvides(secretStoringUtils);
    return secretStoringUtils;
  }
}
