/*
 * State event source holding Monarchy, a Realm session provider and a query string value
 * processor; it declares no members of its own.
 */
package org.gallarel.android.sdk.internal.session.room.state

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor
import unnamed.Monarchy

class StateEventDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider,
        private val queryStringValueProcessor: QueryStringValueProcessor,
) {
}
