package org.gallarel.android.sdk.api.securestorage

import android.content.Context
import java.security.KeyStore
import javax.inject.Inject
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

class SecretStoringUtils @Inject constructor(
        private val context: Context,
        private val keyStore: KeyStore,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
        private val keyNeedsUserAuthentication: Boolean,
) {
}
