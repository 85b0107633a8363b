/*
 * Injectable holder of a Monarchy, the wrapper this package uses for Realm access.
 */
package org.gallarel.android.sdk.internal.session.room

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class RoomDataSource @Inject constructor(
        private val monarchy: Monarchy,
) {
}
