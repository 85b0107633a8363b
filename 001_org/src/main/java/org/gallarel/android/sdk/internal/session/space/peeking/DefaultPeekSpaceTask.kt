/*
 * Binds the room peek task and the room state resolving task as the PeekSpaceTask implementation.
 * Its body is empty.
 */
package org.gallarel.android.sdk.internal.session.space.peeking

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask

class DefaultPeekSpaceTask @Inject constructor(
        private val peekRoomTask: PeekRoomTask,
        private val resolveRoomStateTask: ResolveRoomStateTask,
) : PeekSpaceTask {
}
