/*
 * Encrypts and decrypts strings with AES-GCM under one symmetric key kept in the Android Keystore
 * under a fixed alias. Both encrypt and decrypt go through getSecretKey, which creates the key on
 * first use via hasKey and generateKey, so no setup call is needed. encrypt returns the random IV
 * and the ciphertext, both Base64, and a caller must keep both to pass back to decrypt. After
 * deleteKey, earlier ciphertexts can no longer be decrypted, and the next call makes a new key.
 * Most Keystore failures are rethrown as SecureStorageException of type KEYSTORE_EXCEPTION.
 */
package com.evrizo.mobile.android.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64

import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object SecureStorage {
    /**
     * Decodes ciphertext and IV from Base64, sets up GCM with a 128-bit tag over that IV, and
     * returns the plaintext in the default charset; any failure, including a tag mismatch from a
     * wrong IV, key or altered data, is wrapped as KEYSTORE_EXCEPTION.
     */
    @Throws(SecureStorageException::class)
    fun decrypt(encrypted: String, iv: String): String {
        try {
            val encryptedData = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val ivData = Base64.decode(iv, Base64.DEFAULT)
            val spec = GCMParameterSpec(
                128,
                ivData
            )

            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)
            val temp = cipher.doFinal(encryptedData)

            return String(temp, 0, temp.size, Charset.defaultCharset())
        } catch (ex: Exception) {
            throw SecureStorageException(ex.message, ex, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION)
        }
    }

    /**
     * Alias of the single Keystore entry; every method finds the key by this name.
     */
    private const val keyName = "evrizoSecureSymmetricKey"

    /**
     * Creates the key if the alias has none, then loads the Keystore and returns the entry cast to
     * SecretKey; load failures are wrapped, while getKey's own exceptions propagate as declared.
     */
    @Throws(
        SecureStorageException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    fun getSecretKey(): SecretKey {
        if (!hasKey()) {
            generateKey()
        }

        val keyStore: KeyStore
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null as KeyStore.LoadStoreParameter?)
        } catch (ex: Exception) {
            throw SecureStorageException(ex.message, ex, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION)
        }

        return keyStore.getKey(keyName, null) as SecretKey
    }

    /**
     * Generates an AES key inside the Keystore, limited to GCM without padding for encryption and
     * decryption; randomized encryption is required, so the cipher picks each IV and encrypt must
     * not supply one.
     */
    @Throws(SecureStorageException::class)
    fun generateKey() {
        try {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            keyGenerator.init(
                KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(true)
                    .build()
            )

            keyGenerator.generateKey()
        } catch (ex: Exception) {
            throw SecureStorageException(ex.message, ex, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION)
        }
    }

    /**
     * Removes the entry only when hasKey finds it, so deleting an absent key does nothing.
     */
    @Throws(SecureStorageException::class)
    fun deleteKey() {
        if (hasKey()) {
            val keyStore: KeyStore
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null as KeyStore.LoadStoreParameter?)
            } catch (ex: Exception) {
                throw SecureStorageException(ex.message, ex, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION)
            }

            keyStore.deleteEntry(keyName)
        }

    }

    /**
     * Reports whether the alias resolves to a key; NoSuchAlgorithmException is wrapped, but
     * KeyStoreException and UnrecoverableKeyException count as no key, so getSecretKey then
     * generates one.
     */
    @Throws(SecureStorageException::class)
    fun hasKey(): Boolean {
        if (TextUtils.isEmpty(keyName)) {
            return false
        }

        val keyStore: KeyStore
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null as KeyStore.LoadStoreParameter?)
        } catch (ex: Exception) {
            throw SecureStorageException(ex.message, ex, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION)
        }

        try {
            return keyStore.getKey(keyName, null) != null
        } catch (e: NoSuchAlgorithmException) {
            throw SecureStorageException(e.message, e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION)
        } catch (e: KeyStoreException) {
            return false
        } catch (e: UnrecoverableKeyException) {
            return false
        }

    }

    /**
     * Turns the text into UTF-8 bytes and returns the IV under iv_value and the ciphertext with
     * its tag under encrypt_value, both Base64 without line breaks; exceptions here are not
     * wrapped.
     */
    @Throws(Exception::class)
    fun encrypt(plainText: String): HashMap<String, String> {
        val values = plainText.toByteArray()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())

        // The IV is chosen during init, so it must be read from this same cipher after init.
        val ivValue = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
        val encryptedValue = Base64.encodeToString(cipher.doFinal(values), Base64.NO_WRAP)
        val resultValue = HashMap<String, String>()
        resultValue["iv_value"] = ivValue
        resultValue["encrypt_value"] = encryptedValue
        return resultValue

    }
}
