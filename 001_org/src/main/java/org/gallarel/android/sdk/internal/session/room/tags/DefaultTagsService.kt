/*
 * Holds the add and delete tag tasks for one room; the nested Factory's create takes the room id,
 * binding each instance to one room.
 */
package org.gallarel.android.sdk.internal.session.room.tags

import javax.inject.Inject
import javax.inject.Provider

class DefaultTagsService @Inject constructor(
        private val roomId: String,
        private val addTagToRoomTask: AddTagToRoomTask,
        private val deleteTagFromRoomTask: DeleteTagFromRoomTask,
) {
    interface Factory {
        fun create(roomId: String): DefaultTagsService
    }
}
