/*
 * Injectable class holding a RoomSummaryMapper; it declares no methods.
 */
package org.gallarel.android.sdk.internal.database.mapper

import javax.inject.Inject
import javax.inject.Provider

class LocalRoomSummaryMapper @Inject constructor(
        private val roomSummaryMapper: RoomSummaryMapper,
) {
}
