/*
 * An injectable class with a no-argument constructor and no members.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject

class TimelineInput @Inject constructor() {
}
