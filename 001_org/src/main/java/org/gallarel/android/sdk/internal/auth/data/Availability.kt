package org.gallarel.android.sdk.internal.auth.data

import unnamed.GenerateAdapter
import unnamed.JsonField

/**
 * The field defaults to null, so an object without "available" still parses.
 */
@GenerateAdapter(generateAdapter = true)
internal data class Availability(
        @JsonField(name = "available")
        val available: Boolean? = null
)
