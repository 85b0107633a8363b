/*
 * Implements FetchTokenAndPaginateTask as an injectable class. It keeps the room API, the Monarchy
 * handle, the filter repository, a PaginationTask and the global error receiver as private fields
 * and declares no further members.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.filter.FilterRepository
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import unnamed.Monarchy

class DefaultFetchTokenAndPaginateTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val filterRepository: FilterRepository,
        private val paginationTask: PaginationTask,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : FetchTokenAndPaginateTask {
}
