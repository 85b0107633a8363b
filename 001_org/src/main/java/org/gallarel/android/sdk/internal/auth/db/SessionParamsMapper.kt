/*
 * Converts between SessionParamsEntity rows and SessionParams in both directions, with Moshi
 * adapters built once per mapper and reused for every call. Reading parses both JSON columns and
 * gives up with null if either yields null; writing serialises both objects and keys the row by
 * the session id derived from the credentials.
 */
package org.gallarel.android.sdk.internal.auth.db

import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import javax.inject.Inject

/**
 * Turns a stored session row into session params and back; credentials and the homeserver's
 * address are kept as JSON.
 */
class SessionParamsMapper @Inject constructor(
        private val moshi: Moshi,
) {
    private val credentialsAdapter = moshi.adapter(Credentials::class.java)
    private val homeServerConnectionConfigAdapter = moshi.adapter(HomeServerConnectionConfig::class.java)

    fun map(entity: SessionParamsEntity?): SessionParams? {
        if (entity == null) {
            return null
        }
        // Moshi's fromJson gives null for a JSON null literal and throws on malformed text, so a
        // corrupt column ends the read with an exception rather than a null.
        val credentials = credentialsAdapter.fromJson(entity.credentialsJson)
        val homeServerConnectionConfig = homeServerConnectionConfigAdapter.fromJson(entity.homeServerConnectionConfigJson)
        if (credentials == null || homeServerConnectionConfig == null) {
            return null
        }
        return SessionParams(credentials, homeServerConnectionConfig, entity.isTokenValid, entity.loginType)
    }

    fun map(sessionParams: SessionParams?): SessionParamsEntity? {
        if (sessionParams == null) {
            return null
        }
        val credentialsJson = credentialsAdapter.toJson(sessionParams.credentials)
        val homeServerConnectionConfigJson = homeServerConnectionConfigAdapter.toJson(sessionParams.homeServerConnectionConfig)
        if (credentialsJson == null || homeServerConnectionConfigJson == null) {
            return null
        }
        return SessionParamsEntity().apply {
            // Uses the same sessionId() extension the store queries with, so rows written here are
            // found again by get, setTokenValid and delete.
            sessionId = sessionParams.credentials.sessionId()
            userId = sessionParams.userId
            this.credentialsJson = credentialsJson
            this.homeServerConnectionConfigJson = homeServerConnectionConfigJson
            isTokenValid = sessionParams.isTokenValid
            loginType = sessionParams.loginType
        }
    }
}
