/*
 * Declares the user account data source, built from Monarchy, a RealmSessionProvider and an
 * AccountDataMapper. The terms service, the widget manager and the account data service all
 * receive it.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper
import unnamed.Monarchy

class UserAccountDataDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider,
        private val accountDataMapper: AccountDataMapper,
) {
}
