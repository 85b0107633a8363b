/*
 * Implements MarkAllRoomsReadTask as an injectable class holding only a read markers task.
 */
package org.gallarel.android.sdk.internal.session.room.read

import javax.inject.Inject
import javax.inject.Provider

class DefaultMarkAllRoomsReadTask @Inject constructor(
        private val readMarkersTask: SetReadMarkersTask,
) : MarkAllRoomsReadTask {
}
