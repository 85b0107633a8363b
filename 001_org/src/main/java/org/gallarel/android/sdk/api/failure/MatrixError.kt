/*
 * Models a homeserver error body and parses it from a JSON string with org.json.
 */
package org.gallarel.android.sdk.api.failure

import org.json.JSONObject

/**
 * The error body of the client-server API: `errcode` and `error`.
 */
data class MatrixError(
        val code: String,
        val message: String,
        val isSoftLogout: Boolean? = null
) {
    companion object {
        const val M_UNKNOWN = "M_UNKNOWN"
        const val M_UNKNOWN_TOKEN = "M_UNKNOWN_TOKEN"
        const val M_FORBIDDEN = "M_FORBIDDEN"
        const val M_NOT_FOUND = "M_NOT_FOUND"

        /**
         * A missing errcode becomes M_UNKNOWN and a missing error becomes an empty string;
         * soft_logout stays null unless the key exists, and a non-boolean value there reads as
         * false. Any failure, such as text that is not JSON, gives null instead of throwing.
         * Example: {"errcode":"M_FORBIDDEN"} gives code M_FORBIDDEN, message "" and isSoftLogout
         * null.
         */
        fun parse(body: String): MatrixError? {
            return try {
                val json = JSONObject(body)
                MatrixError(
                        json.optString("errcode", M_UNKNOWN),
                        json.optString("error", ""),
                        if (json.has("soft_logout")) json.optBoolean("soft_logout") else null
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
