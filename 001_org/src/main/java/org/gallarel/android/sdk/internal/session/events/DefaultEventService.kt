/*
 * Declares an injectable class holding GetEventTask, the call event processor and the Realm
 * session provider as private fields; the body adds no members.
 */
package org.gallarel.android.sdk.internal.session.events

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor
import org.gallarel.android.sdk.internal.session.room.timeline.GetEventTask

class DefaultEventService @Inject constructor(
        private val getEventTask: GetEventTask,
        private val callEventProcessor: CallEventProcessor,
        private val realmSessionProvider: RealmSessionProvider,
) {
}
