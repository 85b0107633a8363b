package org.gallarel.android.sdk.internal.securestorage

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.securestorage.SecureStorageService

class DefaultSecureStorageService @Inject constructor(
        private val secretStoringUtils: SecretStoringUtils,
) : SecureStorageService {
}
