/*
 * Body of a password login POST: a user identifier map, the password, the fixed m.login.password
 * type, and an optional device name and id.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json

/**
 * The body of a sign-in with a user id and a password.
 */
internal data class PasswordLoginParams(
        @Json(name = "identifier") val identifier: Map<String, String>,
        @Json(name = "password") val password: String,
        @Json(name = "type") val type: String = LoginFlowTypes.PASSWORD,
        @Json(name = "initial_device_display_name") val deviceDisplayName: String? = null,
        @Json(name = "device_id") val deviceId: String? = null
) {
    companion object {
        /**
         * Builds an identifier whose type is m.id.user and whose user is the given string; a null
         * device name or device id stays null in the body.
         */
        fun userIdentifier(user: String, password: String, deviceDisplayName: String?, deviceId: String?): PasswordLoginParams {
            return PasswordLoginParams(
                    identifier = mapOf("type" to "m.id.user", "user" to user),
                    password = password,
                    deviceDisplayName = deviceDisplayName,
                    deviceId = deviceId
            )
        }
    }
}

internal object LoginFlowTypes {
    const val PASSWORD = "m.login.password"
    const val TOKEN = "m.login.token"
}
