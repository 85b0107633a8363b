package org.gallarel.android.sdk.api.session.crypto.keysbackup

/**
 * The server-side backup of the session's room keys.
 */
interface KeysBackupService {

    /** Whether the room keys are being backed up. */
    fun isEnabled(): Boolean
}
