/*
 * Implements SendStaticLocationTask as an injectable class that holds a local echo event factory
 * and an event sender processor and defines no methods.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor

class DefaultSendStaticLocationTask @Inject constructor(
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val eventSenderProcessor: EventSenderProcessor,
) : SendStaticLocationTask {
}
