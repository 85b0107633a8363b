package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.task.Task

/**
 * Registers (or updates) a pusher of the user with the homeserver.
 */
interface AddPusherTask : Task<AddPusherTask.Params, Unit> {
    data class Params(val pusher: Content)
}
