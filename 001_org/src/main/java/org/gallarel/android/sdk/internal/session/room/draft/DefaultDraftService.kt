/*
 * Declares a per-room draft service holding a room id, a draft repository and coroutine
 * dispatchers; its nested Factory interface creates one for a given room id.
 */
package org.gallarel.android.sdk.internal.session.room.draft

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers

class DefaultDraftService @Inject constructor(
        private val roomId: String,
        private val draftRepository: DraftRepository,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
) {
    interface Factory {
        fun create(roomId: String): DefaultDraftService
    }
}
