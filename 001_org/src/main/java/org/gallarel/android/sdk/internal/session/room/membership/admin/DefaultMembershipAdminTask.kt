/*
 * Implements MembershipAdminTask as an injectable class holding the room API, with no methods of
 * its own.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.RoomAPI

class DefaultMembershipAdminTask @Inject constructor(
        private val roomAPI: RoomAPI,
) : MembershipAdminTask {
}
