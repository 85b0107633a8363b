/*
 * Class holding Monarchy and the user id, with no members of its own.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultUpdateQuickReactionTask @Inject constructor(
        private val monarchy: Monarchy,
        private val userId: String,
) {
}
