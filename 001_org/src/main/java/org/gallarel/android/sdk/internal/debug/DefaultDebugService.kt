/*
 * Reports every Realm configuration known to the SDK. The auth and global ones come first,
 * followed by whatever the session manager returns, all concatenated in that order into a new
 * list.
 */
package org.gallarel.android.sdk.internal.debug

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.debug.DebugService
import org.gallarel.android.sdk.internal.SessionManager
import javax.inject.Inject

class DefaultDebugService @Inject constructor(
        private val authRealmConfiguration: RealmConfiguration,
        private val globalRealmConfiguration: RealmConfiguration,
        private val sessionManager: SessionManager,
) : DebugService {

    override fun getAllRealmConfigurations(): List<RealmConfiguration> {
        return listOf(authRealmConfiguration, globalRealmConfiguration) + sessionManager.getRealmConfigurations()
    }
}
