/*
 * Maps one identity provider entry from JSON; only id is required, and the JSON key "icon" fills
 * iconUrl.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json

data class SsoIdentityProvider(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String?,
        @Json(name = "icon") val iconUrl: String?,
        @Json(name = "brand") val brand: String?
)
