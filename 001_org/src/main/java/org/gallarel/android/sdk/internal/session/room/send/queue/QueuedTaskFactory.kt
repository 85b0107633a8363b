/*
 * Factory class for send queue tasks, holding the send and redact event tasks, the crypto service,
 * the local echo repository and the cancel-send tracker; the class itself declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.crypto.tasks.RedactEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository

class QueuedTaskFactory @Inject constructor(
        private val sendEventTask: SendEventTask,
        private val cryptoService: CryptoService,
        private val localEchoRepository: LocalEchoRepository,
        private val redactEventTask: RedactEventTask,
        private val cancelSendTracker: CancelSendTracker,
) {
}
