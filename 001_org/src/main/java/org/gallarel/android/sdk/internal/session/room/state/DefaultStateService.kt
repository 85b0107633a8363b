/*
 * Per-room state service holding the state event source, the send-state task and the file
 * uploader.
 */
package org.gallarel.android.sdk.internal.session.room.state

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.content.FileUploader

class DefaultStateService @Inject constructor(
        private val roomId: String,
        private val stateEventDataSource: StateEventDataSource,
        private val sendStateTask: SendStateTask,
        private val fileUploader: FileUploader,
) {
    /**
     * Builds one service bound to the given room id.
     */
    interface Factory {
        fun create(roomId: String): DefaultStateService
    }
}
