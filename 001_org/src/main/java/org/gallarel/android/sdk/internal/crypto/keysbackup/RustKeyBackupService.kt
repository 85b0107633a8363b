package org.gallarel.android.sdk.internal.crypto.keysbackup

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.internal.crypto.MegolmSessionImportManager
import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import javax.inject.Inject

/**
 * The server-side backup of the room keys, on the crypto machine.
 */
class RustKeyBackupService @Inject constructor(
        private val olmMachine: OlmMachine,
        private val sender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val megolmSessionImportManager: MegolmSessionImportManager,
        private val cryptoCoroutineScope: CoroutineScope,
        private val matrixConfiguration: MatrixConfiguration,
        private val backupQueryRateLimiter: Lazy<PerSessionBackupQueryRateLimiter>,
) : KeysBackupService
