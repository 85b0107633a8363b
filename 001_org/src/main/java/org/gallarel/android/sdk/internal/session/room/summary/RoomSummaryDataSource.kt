package org.gallarel.android.sdk.internal.session.room.summary

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.mapper.LocalRoomSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor
import unnamed.Monarchy

class RoomSummaryDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val roomSummaryMapper: RoomSummaryMapper,
        private val localRoomSummaryMapper: LocalRoomSummaryMapper,
        private val queryStringValueProcessor: QueryStringValueProcessor,
) {
}
