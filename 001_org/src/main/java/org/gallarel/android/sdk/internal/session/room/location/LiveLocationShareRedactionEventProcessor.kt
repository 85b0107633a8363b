/*
 * Declares an injectable class with a no-argument constructor and no members.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject

class LiveLocationShareRedactionEventProcessor @Inject constructor() {
}
