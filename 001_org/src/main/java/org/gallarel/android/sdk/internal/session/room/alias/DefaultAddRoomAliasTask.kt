/*
 * Implements AddRoomAliasTask. It holds the current user id, the directory API, an alias
 * availability checker and the global error receiver, all received through injection.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI

class DefaultAddRoomAliasTask @Inject constructor(
        private val userId: String,
        private val directoryAPI: DirectoryAPI,
        private val aliasAvailabilityChecker: RoomAliasAvailabilityChecker,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : AddRoomAliasTask {
}
