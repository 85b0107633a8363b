/*
 * A Dagger Factory for KeyStore that delegates to SecureStorageModule.Companion.provideKeyStore.
 * The factory has no state, so create always returns one shared instance held by InstanceHolder.
 */
package org.gallarel.android.sdk.api.securestorage;

import java.security.KeyStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SecureStorageModule_Companion_ProvideKeyStoreFactory implements Factory<KeyStore> {
  @Override
  public KeyStore get() {
    return provideKeyStore();
  }

  public static SecureStorageModule_Companion_ProvideKeyStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returned null. A
   * null KeyStore therefore never reaches a consumer.
   */
  public static KeyStore provideKeyStore() {
    KeyStore keyStore = SecureStorageModule.Companion.provideKeyStore();
    Preconditions.checkNotNullFromProvides(keyStore);
    return keyStore;
  }

  /**
   * The JVM builds INSTANCE on the first getInstance call, and class initialisation is
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final SecureStorageModule_Companion_ProvideKeyStoreFactory INSTANCE = new SecureStorageModule_Companion_ProvideKeyStoreFactory();

    private InstanceHolder() {}

    public static SecureStorageModule_Companion_ProvideKeyStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
