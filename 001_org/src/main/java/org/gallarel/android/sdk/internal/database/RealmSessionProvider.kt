package org.gallarel.android.sdk.internal.database

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class RealmSessionProvider @Inject constructor(
        private val monarchy: Monarchy,
) {
}
