package org.gallarel.android.sdk.api.securestorage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

/**
 * Keeps secrets encrypted with AES/GCM under a key of the key store, one key an alias: Android's
 * key store generates and holds it where the platform has one, else the given key store keeps it.
 * An encrypted secret is a format byte, the IV's length and the IV, then the ciphertext.
 */
class SecretStoringUtils @Inject constructor(
        private val context: Context,
        private val keyStore: KeyStore,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
        private val keyNeedsUserAuthentication: Boolean,
) {

    fun securelyStoreBytes(secret: ByteArray, keyAlias: String): ByteArray {
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, getOrGenerateSymmetricKey(keyAlias))
        val iv = cipher.iv
        val encrypted = cipher.doFinal(secret)
        return ByteArrayOutputStream().apply {
            write(FORMAT_1.toInt())
            write(iv.size)
            write(iv)
            write(encrypted)
        }.toByteArray()
    }

    fun loadSecureSecretBytes(encrypted: ByteArray, keyAlias: String): ByteArray {
        val buffer = ByteBuffer.wrap(encrypted)
        require(buffer.get() == FORMAT_1) { "Unknown format" }
        val iv = ByteArray(buffer.get().toInt())
        buffer.get(iv)
        val cipherText = ByteArray(buffer.remaining())
        buffer.get(cipherText)
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.DECRYPT_MODE, getOrGenerateSymmetricKey(keyAlias), GCMParameterSpec(128, iv))
        return cipher.doFinal(cipherText)
    }

    /** Writes the object, serialized and encrypted under the alias's key, to the stream. */
    fun securelyStoreObject(any: Any, keyAlias: String, output: OutputStream) {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { stream -> stream.writeObject(any) } }.toByteArray()
        output.write(securelyStoreBytes(bytes, keyAlias))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> loadSecureSecret(inputStream: InputStream, keyAlias: String): T? {
        val bytes = loadSecureSecretBytes(inputStream.readBytes(), keyAlias)
        return ObjectInputStream(bytes.inputStream()).use { it.readObject() as? T }
    }

    private fun getOrGenerateSymmetricKey(alias: String): SecretKey {
        (keyStore.getEntry(alias, protection()) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
        if (keyStore.type == ANDROID_KEY_STORE) {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            generator.init(
                    KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .setUserAuthenticationRequired(keyNeedsUserAuthentication)
                            .build()
            )
            return generator.generateKey()
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        keyStore.setEntry(alias, KeyStore.SecretKeyEntry(key), protection())
        return key
    }

    /** Android's key store takes no password; another key store protects the entry with an empty one. */
    private fun protection(): KeyStore.ProtectionParameter? =
            if (keyStore.type == ANDROID_KEY_STORE) null else KeyStore.PasswordProtection(CharArray(0))

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val AES_MODE = "AES/GCM/NoPadding"
        private const val FORMAT_1: Byte = 1
    }
}
