/*
 * Implements StopLiveLocationShareTask as an injectable class holding a send-state task and a
 * GetActiveBeaconInfoForUserTask, with no methods.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask

class DefaultStopLiveLocationShareTask @Inject constructor(
        private val sendStateTask: SendStateTask,
        private val getActiveBeaconInfoForUserTask: GetActiveBeaconInfoForUserTask,
) : StopLiveLocationShareTask {
}
