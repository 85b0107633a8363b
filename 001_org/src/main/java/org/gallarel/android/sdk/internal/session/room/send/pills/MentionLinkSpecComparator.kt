/*
 * Injectable class with an empty body; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills

import javax.inject.Inject

class MentionLinkSpecComparator @Inject constructor() {
}
