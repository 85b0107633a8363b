/*
 * Send queue processor implementing EventSenderProcessor; it is built from the crypto store,
 * session params, queued task factory, task executor and queue memento, and its body is empty.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore
import org.gallarel.android.sdk.internal.task.TaskExecutor

class EventSenderProcessorCoroutine @Inject constructor(
        private val cryptoStore: IMXCommonCryptoStore,
        private val sessionParams: SessionParams,
        private val queuedTaskFactory: QueuedTaskFactory,
        private val taskExecutor: TaskExecutor,
        private val memento: QueueMemento,
) : EventSenderProcessor {
}
