package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.task.Task

/**
 * Sends one local echo to its room and returns the event id the homeserver gave it.
 */
interface SendEventTask : Task<SendEventTask.Params, String> {
    data class Params(
            val event: Event,
            val encrypt: Boolean
    )
}
