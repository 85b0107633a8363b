/*
 * Injectable class with an empty constructor and no members.
 */
package org.gallarel.android.sdk.internal.session.room.create

import javax.inject.Inject

class RoomCreateEventProcessor @Inject constructor() {
}
