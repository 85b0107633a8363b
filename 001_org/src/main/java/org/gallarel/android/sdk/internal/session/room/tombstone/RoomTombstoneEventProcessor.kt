/*
 * An injectable class with a no-argument constructor and no members.
 */
package org.gallarel.android.sdk.internal.session.room.tombstone

import javax.inject.Inject

class RoomTombstoneEventProcessor @Inject constructor() {
}
