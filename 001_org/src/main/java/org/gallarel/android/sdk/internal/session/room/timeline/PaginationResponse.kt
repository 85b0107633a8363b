package org.gallarel.android.sdk.internal.session.room.timeline

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * A page of a room's `/messages`: `end` is where the next page starts, none when there is no more.
 */
data class PaginationResponse(
        @Json(name = "start") val start: String? = null,
        @Json(name = "end") val end: String? = null,
        @Json(name = "chunk") val events: List<Event>? = null,
        @Json(name = "state") val stateEvents: List<Event>? = null
)

enum class PaginationDirection(val value: String) {
    FORWARDS("f"),
    BACKWARDS("b")
}
