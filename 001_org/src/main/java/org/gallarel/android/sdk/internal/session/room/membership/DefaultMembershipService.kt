/*
 * Declares a per-room membership service whose constructor collects the room id, the current user
 * id, a Monarchy instance, the load-members, invite, third-party invite and admin tasks, the room
 * data source, the crypto service and a query string value processor. The class declares no
 * methods.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor
import org.gallarel.android.sdk.internal.session.room.RoomDataSource
import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask
import unnamed.Monarchy

class DefaultMembershipService @Inject constructor(
        private val roomId: String,
        private val monarchy: Monarchy,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val inviteTask: InviteTask,
        private val inviteThreePidTask: InviteThreePidTask,
        private val membershipAdminTask: MembershipAdminTask,
        private val roomDataSource: RoomDataSource,
        private val cryptoService: CryptoService,
        private val userId: String,
        private val queryStringValueProcessor: QueryStringValueProcessor,
) {
    /**
     * The factory takes only a room id, so every other argument has to be supplied by injection.
     */
    interface Factory {
        fun create(roomId: String): DefaultMembershipService
    }
}
