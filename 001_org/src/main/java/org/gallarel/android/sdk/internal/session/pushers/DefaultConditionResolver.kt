/*
 * Injectable class built from a RoomGetter and the userId String handed to its constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.RoomGetter

class DefaultConditionResolver @Inject constructor(
        private val roomGetter: RoomGetter,
        private val userId: String,
) {
}
