/*
 * Holds a mention link comparator and the permalink service; the class declares no members of its
 * own.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService

class TextPillsUtils @Inject constructor(
        private val mentionLinkSpecComparator: MentionLinkSpecComparator,
        private val permalinkService: PermalinkService,
) {
}
