/*
 * Implements CreateLocalRoomStateEventsTask and holds the current user id, the user service and a
 * clock.
 */
package org.gallarel.android.sdk.internal.session.room.create

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultCreateLocalRoomStateEventsTask @Inject constructor(
        private val myUserId: String,
        private val userService: UserService,
        private val clock: Clock,
) : CreateLocalRoomStateEventsTask {
}
