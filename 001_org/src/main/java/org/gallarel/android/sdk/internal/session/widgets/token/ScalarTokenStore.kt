/*
 * Declares an injectable store that receives a Monarchy instance.
 */
package org.gallarel.android.sdk.internal.session.widgets.token

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class ScalarTokenStore @Inject constructor(
        private val monarchy: Monarchy,
) {
}
