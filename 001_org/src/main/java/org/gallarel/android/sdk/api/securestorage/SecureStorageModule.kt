/*
 * Provides factory functions for an Android key store and for a SecretStoringUtils bound to it.
 */
package org.gallarel.android.sdk.api.securestorage

import android.content.Context
import java.security.KeyStore
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

/**
 * Provides the Android key store and the secret storing utilities kept in it.
 */
abstract class SecureStorageModule {
    companion object {
        /**
         * load(null) must run before the Android key store can be used; it takes no input stream.
         */
        fun provideKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

        /**
         * Passes false, so keys generated in the Android key store do not require user
         * authentication.
         */
        fun provideSecretStoringUtils(
                context: Context,
                keyStore: KeyStore,
                buildVersionSdkIntProvider: BuildVersionSdkIntProvider
        ): SecretStoringUtils = SecretStoringUtils(context, keyStore, buildVersionSdkIntProvider, false)
    }
}
