/*
 * Maps one push rule condition; only kind is required, and the JSON key "is" fills iz because is
 * is a Kotlin keyword.
 */
package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushCondition(
        @Json(name = "kind") val kind: String,
        @Json(name = "key") val key: String? = null,
        @Json(name = "pattern") val pattern: String? = null,
        @Json(name = "is") val iz: String? = null
)
