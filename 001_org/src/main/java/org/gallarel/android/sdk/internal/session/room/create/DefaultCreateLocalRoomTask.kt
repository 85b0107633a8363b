/*
 * Implements CreateLocalRoomTask. It holds database access (Monarchy and a RealmConfiguration),
 * the member event handler and the summary updater. It also holds the create-room body builder,
 * the crypto service, a clock and the task that makes a local room's state events. All of these
 * are received through injection.
 */
package org.gallarel.android.sdk.internal.session.room.create

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy

class DefaultCreateLocalRoomTask @Inject constructor(
        private val monarchy: Monarchy,
        private val roomMemberEventHandler: RoomMemberEventHandler,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val realmConfiguration: RealmConfiguration,
        private val createRoomBodyBuilder: CreateRoomBodyBuilder,
        private val cryptoService: CryptoService,
        private val clock: Clock,
        private val createLocalRoomStateEventsTask: CreateLocalRoomStateEventsTask,
) : CreateLocalRoomTask {
}
