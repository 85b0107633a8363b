/*
 * Holds login credentials mapped from JSON and derives a session id from them.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import org.gallarel.android.sdk.internal.util.md5

data class Credentials(
        @Json(name = "user_id") val userId: String,
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "home_server") val homeServer: String? = null,
        @Json(name = "device_id") val deviceId: String? = null
)

internal fun Credentials.sessionId(): String {
    return (if (deviceId.isNullOrBlank()) userId else "$userId|$deviceId").md5()
}
