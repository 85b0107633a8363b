/*
 * Homeserver reply to a send; JSON event_id maps to eventId.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.Json

data class SendResponse(
        @Json(name = "event_id") val eventId: String
)
