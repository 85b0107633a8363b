/*
 * Declares an injectable parser class that Dagger builds with a Moshi instance and a
 * RoomSyncEphemeralTemporaryStore.
 */
package org.gallarel.android.sdk.internal.session.sync.parsing

import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStore

class InitialSyncResponseParser @Inject constructor(
        private val moshi: Moshi,
        private val roomSyncEphemeralTemporaryStore: RoomSyncEphemeralTemporaryStore,
) {
}
