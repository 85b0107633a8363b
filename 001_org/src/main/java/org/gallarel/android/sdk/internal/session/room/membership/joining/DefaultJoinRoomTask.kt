package org.gallarel.android.sdk.internal.session.room.membership.joining

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultJoinRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val readMarkersTask: SetReadMarkersTask,
        private val realmConfiguration: RealmConfiguration,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val clock: Clock,
) : JoinRoomTask {
}
