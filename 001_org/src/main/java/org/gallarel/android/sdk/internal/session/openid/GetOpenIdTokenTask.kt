package org.gallarel.android.sdk.internal.session.openid

import org.gallarel.android.sdk.internal.task.Task

/**
 * Asks the homeserver for an OpenID token proving the user's identity to another service.
 */
interface GetOpenIdTokenTask : Task<Unit, OpenIdToken>

data class OpenIdToken(
        @com.squareup.moshi.Json(name = "access_token") val accessToken: String,
        @com.squareup.moshi.Json(name = "token_type") val tokenType: String,
        @com.squareup.moshi.Json(name = "matrix_server_name") val matrixServerName: String,
        @com.squareup.moshi.Json(name = "expires_in") val expiresIn: Int
)
