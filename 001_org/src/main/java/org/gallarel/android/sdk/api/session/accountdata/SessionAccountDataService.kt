package org.gallarel.android.sdk.api.session.accountdata

import org.gallarel.android.sdk.api.session.events.model.Content

/**
 * The user's account data (global, not of a room), by type.
 */
interface SessionAccountDataService {

    fun getUserAccountDataEvent(type: String): Content?

    suspend fun updateUserAccountData(type: String, content: Content)
}
