/*
 * Declares an injectable class that receives RoomTagHandler and RoomFullyReadHandler, two room
 * handlers from the sync handler package.
 */
package org.gallarel.android.sdk.internal.session.sync.parsing

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomTagHandler

class RoomSyncAccountDataHandler @Inject constructor(
        private val roomTagHandler: RoomTagHandler,
        private val roomFullyReadHandler: RoomFullyReadHandler,
) {
}
