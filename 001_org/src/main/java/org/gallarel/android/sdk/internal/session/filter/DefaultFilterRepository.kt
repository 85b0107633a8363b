/*
 * Implements FilterRepository with an injected Monarchy kept as a private field.
 */
package org.gallarel.android.sdk.internal.session.filter

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultFilterRepository @Inject constructor(
        private val monarchy: Monarchy,
) : FilterRepository {
}
