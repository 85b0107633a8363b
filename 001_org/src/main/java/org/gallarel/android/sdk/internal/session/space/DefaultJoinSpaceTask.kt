/*
 * Binds the room-join task, the Realm configuration and the room summary data source as the
 * JoinSpaceTask implementation. The class body declares no members of its own.
 */
package org.gallarel.android.sdk.internal.session.space

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource

class DefaultJoinSpaceTask @Inject constructor(
        private val joinRoomTask: JoinRoomTask,
        private val realmConfiguration: RealmConfiguration,
        private val roomSummaryDataSource: RoomSummaryDataSource,
) : JoinSpaceTask {
}
