/*
 * Implements SecureStorageService by passing each call straight to SecretStoringUtils with the
 * same arguments.
 */
package org.gallarel.android.sdk.internal.securestorage

import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.securestorage.SecureStorageService

class DefaultSecureStorageService @Inject constructor(
        private val secretStoringUtils: SecretStoringUtils,
) : SecureStorageService {

    override fun securelyStoreObject(any: Any, keyAlias: String, outputStream: OutputStream) {
        secretStoringUtils.securelyStoreObject(any, keyAlias, outputStream)
    }

    /**
     * T is not checked here; the caller's chosen type and any null come back from
     * secretStoringUtils as they are.
     */
    override fun <T> loadSecureSecret(inputStream: InputStream, keyAlias: String): T? {
        return secretStoringUtils.loadSecureSecret(inputStream, keyAlias)
    }
}
