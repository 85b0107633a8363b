/*
 * Declares an injectable class whose only field is an injected Monarchy.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class HomeServerCapabilitiesDataSource @Inject constructor(
        private val monarchy: Monarchy,
) {
}
