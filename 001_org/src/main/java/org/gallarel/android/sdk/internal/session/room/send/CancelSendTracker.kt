package org.gallarel.android.sdk.internal.session.room.send

import javax.inject.Inject

/**
 * The local echoes whose sending the user cancelled while their media was uploading.
 */
class CancelSendTracker @Inject constructor() {

    private val cancellingRequests = HashSet<String>()

    @Synchronized
    fun markLocalEchoForCancel(eventId: String, roomId: String) {
        cancellingRequests.add("$roomId|$eventId")
    }

    @Synchronized
    fun isCancelRequestedFor(eventId: String?, roomId: String?): Boolean = "$roomId|$eventId" in cancellingRequests

    @Synchronized
    fun markCancelled(eventId: String, roomId: String) {
        cancellingRequests.remove("$roomId|$eventId")
    }
}
