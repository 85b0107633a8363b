/*
 * Maps an event's unsigned JSON section; every field is optional, and Event.isRedacted checks
 * redactedEvent.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json

data class UnsignedData(
        @Json(name = "age") val age: Long? = null,
        @Json(name = "redacted_because") val redactedEvent: Event? = null,
        @Json(name = "transaction_id") val transactionId: String? = null,
        @Json(name = "prev_content") val prevContent: Map<String, Any?>? = null,
        @Json(name = "m.relations") val relations: Map<String, Any?>? = null
)
