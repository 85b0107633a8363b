package org.gallarel.android.sdk.internal.crypto.secrets

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.internal.crypto.SecretShareManager
import javax.inject.Inject

/**
 * The secret storage in the user's account data.
 */
class DefaultSharedSecretStorageService @Inject constructor(
        private val userId: String,
        private val accountDataService: SessionAccountDataService,
        private val secretShareManager: SecretShareManager,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
)
