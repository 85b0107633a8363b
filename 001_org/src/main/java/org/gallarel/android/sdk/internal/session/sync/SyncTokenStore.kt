package org.gallarel.android.sdk.internal.session.sync

import android.content.Context

/**
 * The session's last sync token (`next_batch`), kept between runs.
 */
class SyncTokenStore(context: Context, sessionId: String) {

    private val preferences = context.getSharedPreferences("gallarel_sdk_sync_$sessionId", Context.MODE_PRIVATE)

    fun getLastToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun saveToken(token: String?) {
        preferences.edit().putString(KEY_TOKEN, token).commit()
    }

    /** Where the history of a room before what the session holds starts (`prev_batch`, then `end`). */
    fun getRoomBackToken(roomId: String): String? = preferences.getString(KEY_ROOM_BACK + roomId, null)

    fun saveRoomBackToken(roomId: String, token: String?) {
        preferences.edit().putString(KEY_ROOM_BACK + roomId, token ?: NO_MORE).commit()
    }

    fun hasRoomBackToken(roomId: String): Boolean = preferences.contains(KEY_ROOM_BACK + roomId)

    companion object {
        /** Saved as a room's token when its history has no older page. */
        const val NO_MORE = ""
        private const val KEY_ROOM_BACK = "back_"
        private const val KEY_TOKEN = "next_batch"
    }
}
