/*
 * Holds the member events that a JSON response carries under its "chunk" key, as read by Moshi.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

data class RoomMembersResponse(
        @Json(name = "chunk") val roomMemberEvents: List<Event>
)
