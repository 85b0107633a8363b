/*
 * Moshi models of a search reply: search_categories wraps room_events, and each result item pairs
 * an optional rank with the event found under result.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

@JsonClass(generateAdapter = true)
data class SearchResponse(
        @Json(name = "search_categories") val searchCategories: SearchResponseCategories
)

data class SearchResponseCategories(
        @Json(name = "room_events") val roomEvents: SearchResponseRoomEvents? = null
)

data class SearchResponseItem(
        @Json(name = "rank") val rank: Double? = null,
        @Json(name = "result") val event: Event
)
