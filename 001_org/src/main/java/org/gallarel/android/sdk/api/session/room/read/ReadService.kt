package org.gallarel.android.sdk.api.session.room.read

interface ReadService {

    /** Moves the read marker and the read receipt to the event (the latest one when null). */
    suspend fun setReadMarker(fullyReadEventId: String?)

    /** True when the user's read receipt is at or after the event. */
    fun isEventRead(eventId: String?): Boolean
}
