/*
 * Keeps an injected SearchTask as its only field and declares no members.
 */
package org.gallarel.android.sdk.internal.session.search

import javax.inject.Inject
import javax.inject.Provider

class DefaultSearchService @Inject constructor(
        private val searchTask: SearchTask,
) {
}
