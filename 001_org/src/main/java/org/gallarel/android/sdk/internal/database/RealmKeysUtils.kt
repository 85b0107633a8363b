/*
 * getRealmEncryptionKey either decrypts the stored key or creates, stores and returns a new one.
 * configureEncryption passes that key to a Realm builder, and clear drops the stored entry.
 */
package org.gallarel.android.sdk.internal.database

import android.content.Context
import android.util.Base64
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import java.security.SecureRandom
import javax.inject.Inject

/**
 * Keeps one 64-byte key a database alias in the SDK's preferences, encrypted under the alias's
 * key-store key, and hands it to a Realm configuration.
 */
class RealmKeysUtils @Inject constructor(
        private val context: Context,
        private val secretStoringUtils: SecretStoringUtils,
) {
    private val sharedPreferences = context.getSharedPreferences("org.gallarel.android.sdk.keys", Context.MODE_PRIVATE)

    fun getRealmEncryptionKey(alias: String): ByteArray {
        // There is one preference entry per alias; for example, alias "s1" is stored under
        // "REALM_KEY_s1".
        val key = "REALM_KEY_$alias"
        sharedPreferences.getString(key, null)?.let {
            return secretStoringUtils.loadSecureSecretBytes(Base64.decode(it, Base64.NO_PADDING), alias)
        }
        // On the first call for an alias, 64 random bytes are encrypted under the alias,
        // Base64-encoded without padding and saved. apply writes asynchronously.
        val bytes = ByteArray(64).also { SecureRandom().nextBytes(it) }
        sharedPreferences.edit().putString(key, Base64.encodeToString(secretStoringUtils.securelyStoreBytes(bytes, alias), Base64.NO_PADDING)).apply()
        return bytes
    }

    fun configureEncryption(realmConfigurationBuilder: RealmConfiguration.Builder, alias: String) {
        realmConfigurationBuilder.encryptionKey(getRealmEncryptionKey(alias))
    }

    fun clear(alias: String) {
        // Only the preference entry is removed, so the next call for this alias creates a
        // different key.
        sharedPreferences.edit().remove("REALM_KEY_$alias").apply()
    }
}
