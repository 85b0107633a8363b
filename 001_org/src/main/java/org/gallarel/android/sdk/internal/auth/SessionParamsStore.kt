/*
 * Persists session params by session id. Reads are synchronous, and suspending writes save params,
 * mark a token invalid, replace credentials, or delete one or all.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.SessionParams

interface SessionParamsStore {

    fun get(sessionId: String): SessionParams?

    fun getLast(): SessionParams?

    fun getAll(): List<SessionParams>

    suspend fun save(sessionParams: SessionParams)

    suspend fun setTokenInvalid(sessionId: String)

    suspend fun updateCredentials(newCredentials: Credentials)

    suspend fun delete(sessionId: String)

    suspend fun deleteAll()
}
