/*
 * Maps one push rule; actions stay untyped JSON values, default is false when the key is absent,
 * and conditions and pattern are optional.
 */
package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRule(
        @Json(name = "actions") val actions: List<Any>,
        @Json(name = "default") val default: Boolean? = false,
        @Json(name = "enabled") val enabled: Boolean,
        @Json(name = "rule_id") val ruleId: String,
        @Json(name = "conditions") val conditions: List<PushCondition>? = null,
        @Json(name = "pattern") val pattern: String? = null
)
