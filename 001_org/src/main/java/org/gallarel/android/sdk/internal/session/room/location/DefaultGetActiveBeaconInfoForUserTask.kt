/*
 * Implements GetActiveBeaconInfoForUserTask as an injectable class holding a user id and a state
 * event data source, with no methods of its own.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource

class DefaultGetActiveBeaconInfoForUserTask @Inject constructor(
        private val userId: String,
        private val stateEventDataSource: StateEventDataSource,
) : GetActiveBeaconInfoForUserTask {
}
