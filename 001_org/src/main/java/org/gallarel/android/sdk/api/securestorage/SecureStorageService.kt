package org.gallarel.android.sdk.api.securestorage

import java.io.InputStream
import java.io.OutputStream

/**
 * Keeps secrets of the app encrypted under a key of the device's key store.
 */
interface SecureStorageService {

    fun securelyStoreObject(any: Any, keyAlias: String, outputStream: OutputStream)

    fun <T> loadSecureSecret(inputStream: InputStream, keyAlias: String): T?
}
