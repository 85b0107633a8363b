/*
 * Injectable holder of the app context, session id, queued task factory, local echo repository and
 * crypto service for the send queue; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository

class QueueMemento @Inject constructor(
        private val context: Context,
        private val sessionId: String,
        private val queuedTaskFactory: QueuedTaskFactory,
        private val localEchoRepository: LocalEchoRepository,
        private val cryptoService: CryptoService,
) {
}
