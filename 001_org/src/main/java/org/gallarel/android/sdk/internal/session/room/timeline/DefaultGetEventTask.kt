package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.crypto.DecryptRoomEventUseCase
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultGetEventTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val decryptEvent: DecryptRoomEventUseCase,
        private val clock: Clock,
) : GetEventTask {
}
