/*
 * Implements CheckIfExistingActiveLiveTask with no methods, holding only an injected
 * GetActiveBeaconInfoForUserTask.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject
import javax.inject.Provider

class DefaultCheckIfExistingActiveLiveTask @Inject constructor(
        private val getActiveBeaconInfoForUserTask: GetActiveBeaconInfoForUserTask,
) : CheckIfExistingActiveLiveTask {
}
