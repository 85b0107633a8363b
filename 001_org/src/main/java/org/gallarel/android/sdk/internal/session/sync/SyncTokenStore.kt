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

    companion object {
        private const val KEY_TOKEN = "next_batch"
    }
}
