/*
 * Sync loop states: idle, running (noting a resume after a pause), paused, killing, killed, no
 * network or an invalid token.
 */
package org.gallarel.android.sdk.api.session.sync

sealed class SyncState {
    object Idle : SyncState()
    data class Running(val afterPause: Boolean) : SyncState()
    object Paused : SyncState()
    object Killing : SyncState()
    object Killed : SyncState()
    object NoNetwork : SyncState()
    data class InvalidToken(val globalError: Any) : SyncState()
}
