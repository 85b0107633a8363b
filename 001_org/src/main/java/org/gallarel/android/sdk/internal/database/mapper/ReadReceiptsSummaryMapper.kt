package org.gallarel.android.sdk.internal.database.mapper

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider

class ReadReceiptsSummaryMapper @Inject constructor(
        private val realmSessionProvider: RealmSessionProvider,
) {
}
