/*
 * Implements GetRoomLocalAliasesTask and holds the room API and the global error receiver it is
 * injected with.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI

class DefaultGetRoomLocalAliasesTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : GetRoomLocalAliasesTask {
}
