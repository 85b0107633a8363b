/*
 * Implementation of SavePushRulesTask that holds the Monarchy instance given to its constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultSavePushRulesTask @Inject constructor(
        private val monarchy: Monarchy,
) : SavePushRulesTask {
}
