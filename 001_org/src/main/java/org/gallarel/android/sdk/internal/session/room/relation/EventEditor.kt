/*
 * Editing helper built from the send queue processor, the local echo factory and repository, and
 * the clock.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.util.time.Clock

/**
 * The class body is empty; its dependencies are only stored as private fields.
 */
class EventEditor @Inject constructor(
        private val eventSenderProcessor: EventSenderProcessor,
        private val eventFactory: LocalEchoEventFactory,
        private val localEchoRepository: LocalEchoRepository,
        private val clock: Clock,
) {
}
