/*
 * Implements DeleteLocalRoomTask and holds the Monarchy it is injected with.
 */
package org.gallarel.android.sdk.internal.session.room.delete

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultDeleteLocalRoomTask @Inject constructor(
        private val monarchy: Monarchy,
) : DeleteLocalRoomTask {
}
