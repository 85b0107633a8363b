/*
 * Bundles a session's credentials, homeserver config, token validity and login type.
 */
package org.gallarel.android.sdk.api.auth.data

data class SessionParams(
        val credentials: Credentials,
        val homeServerConnectionConfig: HomeServerConnectionConfig,
        val isTokenValid: Boolean,
        val loginType: String = "UNKNOWN"
) {
    /**
     * These are computed on each read from the wrapped values, so they stay in step with them; the
     * URLs come from Uri.toString().
     */
    val userId: String get() = credentials.userId
    val deviceId: String? get() = credentials.deviceId
    val homeServerUrl: String get() = homeServerConnectionConfig.homeServerUri.toString()
    val homeServerUrlBase: String get() = homeServerConnectionConfig.homeServerUriBase.toString()
}
