package com.evrizo.mobile.android.contacts.core

/** Where the full contact directory sync stands. */
sealed class SyncState {
    object Idle : SyncState()
    data class Progress(val page: Int, val total: Int) : SyncState()
    data class Success(val contactCount: Int, val syncedAt: Long) : SyncState()
    data class Failure2(val error: Exception) : SyncState()
}
