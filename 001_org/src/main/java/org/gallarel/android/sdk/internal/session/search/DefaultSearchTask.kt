/*
 * Binds the search API, the global error receiver and the Realm session provider as the SearchTask
 * implementation. Its body declares no members of its own.
 */
package org.gallarel.android.sdk.internal.session.search

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultSearchTask @Inject constructor(
        private val searchAPI: SearchAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val realmSessionProvider: RealmSessionProvider,
) : SearchTask {
}
