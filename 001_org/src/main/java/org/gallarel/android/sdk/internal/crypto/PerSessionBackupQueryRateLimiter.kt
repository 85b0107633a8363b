package org.gallarel.android.sdk.internal.crypto

import dagger.Lazy
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.internal.util.time.Clock
import javax.inject.Inject

/**
 * Limits how often the key backup is asked for a missing room key.
 */
class PerSessionBackupQueryRateLimiter @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val keysBackupService: Lazy<KeysBackupService>,
        private val clock: Clock
)
