/*
 * Injectable class bound to one room id. It holds the crypto service and the task that sends state
 * events.
 */
package org.gallarel.android.sdk.internal.session.room.crypto

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask

class DefaultRoomCryptoService @Inject constructor(
        private val roomId: String,
        private val cryptoService: CryptoService,
        private val sendStateTask: SendStateTask,
) {
    /**
     * Builds an instance for the given room id.
     */
    interface Factory {
        fun create(roomId: String): DefaultRoomCryptoService
    }
}
