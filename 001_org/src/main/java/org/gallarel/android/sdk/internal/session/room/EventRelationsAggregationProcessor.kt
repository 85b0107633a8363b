/*
 * Injectable class that collects, through its constructor, everything needed to aggregate related
 * events. This covers the current user and session ids, access to room state events and the
 * session manager. It also covers three dedicated processors (live location, polls, encrypted
 * references), the edit validator and a clock. The class declares no methods of its own, so these
 * dependencies are only held as private fields.
 */
package org.gallarel.android.sdk.internal.session.room

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationAggregationProcessor
import org.gallarel.android.sdk.internal.session.room.aggregation.poll.PollAggregationProcessor
import org.gallarel.android.sdk.internal.session.room.aggregation.utd.EncryptedReferenceAggregationProcessor
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.util.time.Clock

/**
 * userId and sessionId are both plain Strings, so they are told apart only by their position in
 * the constructor.
 */
class EventRelationsAggregationProcessor @Inject constructor(
        private val userId: String,
        private val stateEventDataSource: StateEventDataSource,
        private val sessionId: String,
        private val sessionManager: SessionManager,
        private val liveLocationAggregationProcessor: LiveLocationAggregationProcessor,
        private val pollAggregationProcessor: PollAggregationProcessor,
        private val encryptedReferenceAggregationProcessor: EncryptedReferenceAggregationProcessor,
        private val editValidator: EventEditValidator,
        private val clock: Clock,
) {
}
