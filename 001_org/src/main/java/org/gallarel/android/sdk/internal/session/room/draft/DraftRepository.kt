/*
 * Declares an injectable class holding a Monarchy instance and a Realm session provider, with no
 * methods of its own.
 */
package org.gallarel.android.sdk.internal.session.room.draft

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import unnamed.Monarchy

class DraftRepository @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider,
) {
}
