/*
 * Holds the collaborators that a call object is built from: the device and user ids, the local
 * echo event factory, the event sender processor, the global configuration, the profile lookup
 * task and a clock. It declares no methods of its own.
 */
package org.gallarel.android.sdk.internal.session.call

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.util.time.Clock

class MxCallFactory @Inject constructor(
        private val deviceId: String,
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val eventSenderProcessor: EventSenderProcessor,
        private val matrixConfiguration: MatrixConfiguration,
        private val getProfileInfoTask: GetProfileInfoTask,
        private val userId: String,
        private val clock: Clock,
) {
}
