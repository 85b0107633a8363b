package org.gallarel.android.sdk.internal.session.room.read

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource
import unnamed.Monarchy

class DefaultReadService @Inject constructor(
        private val roomId: String,
        private val monarchy: Monarchy,
        private val setReadMarkersTask: SetReadMarkersTask,
        private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper,
        private val userIdProvider: String,
        private val homeServerCapabilitiesDataSource: HomeServerCapabilitiesDataSource,
        private val matrixCoroutineDispatchers: MatrixCoroutineDispatchers,
) {
    interface Factory {
        fun create(roomId: String): DefaultReadService
    }
}
