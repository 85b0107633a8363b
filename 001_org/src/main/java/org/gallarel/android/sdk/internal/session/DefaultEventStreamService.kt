/*
 * Takes a StreamEventsManager by injection and declares no members.
 */
package org.gallarel.android.sdk.internal.session

import javax.inject.Inject
import javax.inject.Provider

class DefaultEventStreamService @Inject constructor(
        private val streamEventsManager: StreamEventsManager,
) {
}
