/*
 * Defines the account data update task together with its Params, which supply the event type and
 * the body to send.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.task.Task

interface UpdateUserAccountDataTask : Task<UpdateUserAccountDataTask.Params, Unit> {

    /**
     * Each Params subtype pairs one account data type with the object that getData returns as the
     * request body.
     */
    interface Params {
        val type: String
        fun getData(): Any
    }

    /** The user's direct rooms, by the other user. */
    data class DirectChatParams(
            val directMessages: Map<String, List<String>>
    ) : Params {
        /**
         * Sends the map of direct rooms under the EventType.DIRECT type.
         */
        override val type = EventType.DIRECT
        override fun getData() = directMessages
    }
}
