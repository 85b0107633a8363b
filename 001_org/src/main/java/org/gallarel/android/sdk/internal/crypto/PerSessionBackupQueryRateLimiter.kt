package org.gallarel.android.sdk.internal.crypto

import dagger.Lazy
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.internal.util.time.Clock
import javax.inject.Inject

/**
 * Asks the key backup for a missing room key at most once per session and room within a minute.
 */
class PerSessionBackupQueryRateLimiter @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val keysBackupService: Lazy<KeysBackupService>,
        private val clock: Clock
) {
    private val lastTry = HashMap<String, Long>()

    /** Whether the backup may be asked now for this room's session; records the try. */
    @Synchronized
    fun tryFromBackupIfPossible(sessionId: String, roomId: String): Boolean {
        if (!keysBackupService.get().isEnabled()) return false
        val key = "$roomId|$sessionId"
        val now = clock.epochMillis()
        val last = lastTry[key]
        if (last != null && now - last < MIN_TRY_BACKUP_PERIOD_MILLIS) return false
        lastTry[key] = now
        return true
    }

    companion object {
        private const val MIN_TRY_BACKUP_PERIOD_MILLIS = 60_000L
    }
}
