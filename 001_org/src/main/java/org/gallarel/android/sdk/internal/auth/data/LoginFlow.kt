/*
 * One entry of the homeserver's list of login flows: its type, any SSO identity providers and
 * optional capability flags. Every field is nullable, so keys that are absent decode to null
 * through Moshi's generated adapter.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.auth.data.SsoIdentityProvider

@JsonClass(generateAdapter = true)
internal data class LoginFlow(
        @Json(name = "type") val type: String?,
        @Json(name = "identity_providers") val ssoIdentityProvider: List<SsoIdentityProvider>? = null,
        @Json(name = "oauth_aware_preferred") val oauthAwarePreferred: Boolean? = null,
        @Json(name = "org.gallarel.msc3824.delegated_oidc_compatibility") val unstableDelegatedOidcCompatibility: Boolean? = null,
        @Json(name = "get_login_token") val getLoginToken: Boolean? = null
)
