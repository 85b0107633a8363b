package org.gallarel.android.sdk.internal.session.room.accountdata

import unnamed.Monarchy
import javax.inject.Inject

/**
 * The account data of the session's rooms, as the database keeps them.
 */
class RoomAccountDataDataSource @Inject constructor(
        private val monarchy: Monarchy
)
