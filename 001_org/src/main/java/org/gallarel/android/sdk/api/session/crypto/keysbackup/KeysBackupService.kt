package org.gallarel.android.sdk.api.session.crypto.keysbackup

/**
 * The server-side backup of the session's room keys.
 */
interface KeysBackupService
