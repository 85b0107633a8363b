/*
 * Edit-history task class that takes the room API, the global error receiver, crypto session info
 * and the timeline event source.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource

/**
 * It implements FetchEditHistoryTask, which declares no members, and adds none itself.
 */
class DefaultFetchEditHistoryTask @Inject constructor(
        private val roomAPIProvider: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val eventDataSource: TimelineEventDataSource,
) : FetchEditHistoryTask {
}
