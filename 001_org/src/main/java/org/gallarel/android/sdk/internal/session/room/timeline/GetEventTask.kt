package org.gallarel.android.sdk.internal.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.task.Task

/**
 * Fetches one event of a room from the homeserver; an encrypted one comes back decrypted, or
 * marked as undecryptable.
 */
interface GetEventTask : Task<GetEventTask.Params, Event> {
    data class Params(
            val roomId: String,
            val eventId: String
    )
}
