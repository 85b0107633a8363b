/*
 * Moshi-mapped body holding one optional available flag, which defaults to null when absent.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json


@JsonClass(generateAdapter = true)
internal data class Availability(
        @Json(name = "available")
        val available: Boolean? = null
)
