/*
 * Injectable class that holds a user id plus tasks for listing and adding room aliases.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import javax.inject.Inject
import javax.inject.Provider

class DefaultAliasService @Inject constructor(
        private val userId: String,
        private val getRoomLocalAliasesTask: GetRoomLocalAliasesTask,
        private val addRoomAliasTask: AddRoomAliasTask,
) {
    /**
     * Lets a caller obtain an instance for a given user id.
     */
    interface Factory {
        fun create(userId: String): DefaultAliasService
    }
}
