/*
 * Moshi maps room version data; each field defaults to null, so JSON missing any of these keys
 * still parses.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomVersions(
        @Json(name = "default") val default: String? = null,
        @Json(name = "available") val available: Map<String, Any?>? = null,
        @Json(name = "org.gallarel.msc3244.room_capabilities") val roomCapabilities: Map<String, Any?>? = null
)
