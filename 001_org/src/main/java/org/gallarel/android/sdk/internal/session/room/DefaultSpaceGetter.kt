/*
 * Implements SpaceGetter and keeps the injected RoomGetter it is constructed with.
 */
package org.gallarel.android.sdk.internal.session.room

import javax.inject.Inject
import javax.inject.Provider

class DefaultSpaceGetter @Inject constructor(
        private val roomGetter: RoomGetter,
) : SpaceGetter {
}
