package org.gallarel.android.sdk.internal.crypto

import android.util.Base64
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import javax.inject.Inject

/**
 * The passphrase of the crypto machine's store: a key of this user's kept by [RealmKeysUtils].
 */
class RustEncryptionConfiguration @Inject constructor(
        private val userMd5: String,
        private val realmKeysUtils: RealmKeysUtils,
) {
    fun getDatabasePassphrase(): String {
        return Base64.encodeToString(realmKeysUtils.getRealmEncryptionKey("crypto_module_rust_$userMd5"), Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
