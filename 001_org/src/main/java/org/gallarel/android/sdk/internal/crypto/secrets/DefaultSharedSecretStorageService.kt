package org.gallarel.android.sdk.internal.crypto.secrets

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.internal.crypto.SecretShareManager
import javax.inject.Inject

/**
 * The secret storage in the user's account data: the id of the default key, and whether a secret
 * is stored there.
 */
class DefaultSharedSecretStorageService @Inject constructor(
        private val userId: String,
        private val accountDataService: SessionAccountDataService,
        private val secretShareManager: SecretShareManager,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) {

    fun getDefaultKeyId(): String? = accountDataService.getUserAccountDataEvent(DEFAULT_KEY_ID)?.get("key") as? String

    fun isSecretStored(secretName: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        val encrypted = accountDataService.getUserAccountDataEvent(secretName)?.get("encrypted") as? Map<String, Any?>
        return !encrypted.isNullOrEmpty()
    }

    companion object {
        const val DEFAULT_KEY_ID = "m.secret_storage.default_key"
    }
}
