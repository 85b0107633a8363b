/*
 * Implements GetContextOfEventTask as an injectable class. It keeps the room API, the filter
 * repository, a TokenChunkEventPersistor and the global error receiver as private fields, with no
 * members of its own.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.filter.FilterRepository
import org.gallarel.android.sdk.internal.session.room.RoomAPI

class DefaultGetContextOfEventTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val filterRepository: FilterRepository,
        private val tokenChunkEventPersistor: TokenChunkEventPersistor,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : GetContextOfEventTask {
}
