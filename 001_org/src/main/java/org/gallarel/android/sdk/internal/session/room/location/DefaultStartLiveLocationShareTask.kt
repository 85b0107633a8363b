/*
 * Implements StartLiveLocationShareTask as an injectable class holding a user id, a clock and a
 * send-state task, with no methods of its own.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultStartLiveLocationShareTask @Inject constructor(
        private val userId: String,
        private val clock: Clock,
        private val sendStateTask: SendStateTask,
) : StartLiveLocationShareTask {
}
