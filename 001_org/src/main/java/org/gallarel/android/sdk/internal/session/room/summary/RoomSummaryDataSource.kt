/*
 * Reads room summaries from Realm through Monarchy, either one by id or many by filter, and maps
 * each entity inside the Realm call. The live form hands databaseChanges a query that runs the
 * same filtered read.
 */
package org.gallarel.android.sdk.internal.session.room.summary

import androidx.lifecycle.LiveData
import io.realm.Sort
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.internal.database.SessionDatabaseChanges
import org.gallarel.android.sdk.internal.database.mapper.LocalRoomSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor
import unnamed.Monarchy
import javax.inject.Inject

/**
 * The room summaries the session keeps, newest activity first.
 */
class RoomSummaryDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val roomSummaryMapper: RoomSummaryMapper,
        private val localRoomSummaryMapper: LocalRoomSummaryMapper,
        private val queryStringValueProcessor: QueryStringValueProcessor,
) {
    /**
     * Must be set before getRoomSummariesLive is called; while it is null, that call throws
     * NullPointerException.
     */
    var databaseChanges: SessionDatabaseChanges? = null

    /**
     * Null when no summary has this room id.
     */
    fun getRoomSummary(roomId: String): RoomSummary? {
        var summary: RoomSummary? = null
        monarchy.doWithRealm { realm ->
            summary = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()
                    ?.let { roomSummaryMapper.map(realm, it) }
        }
        return summary
    }

    /**
     * Membership always filters, by enum name; isDirect and roomId filter only when non-null.
     * Results are sorted by lastActivityTime, newest first.
     */
    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> {
        var summaries: List<RoomSummary> = emptyList()
        monarchy.doWithRealm { realm ->
            val query = realm.where(RoomSummaryEntity::class.java)
                    .`in`("membershipStr", queryParams.memberships.map { it.name }.toTypedArray())
            // The query object is changed in place; let only runs the step for a non-null filter.
            queryParams.isDirect?.let { query.equalTo("isDirect", it) }
            queryParams.roomId?.let { query.equalTo("roomId", it) }
            // Mapped inside doWithRealm, where the realm that owns the entities is open.
            summaries = query.sort("lastActivityTime", Sort.DESCENDING).findAll().map { roomSummaryMapper.map(realm, it) }
        }
        return summaries
    }

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> {
        return databaseChanges!!.liveQuery { getRoomSummaries(queryParams) }
    }
}
