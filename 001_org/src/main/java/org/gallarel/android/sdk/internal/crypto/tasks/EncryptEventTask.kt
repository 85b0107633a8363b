package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.task.Task

/**
 * Encrypts an event for its room and returns the encrypted event to send in its place.
 */
interface EncryptEventTask : Task<EncryptEventTask.Params, Event> {
    data class Params(
            val roomId: String,
            val event: Event,
            /** The keys of the content that stay in clear beside the ciphertext. */
            val keepKeys: List<String>? = null
    )
}
