package org.gallarel.android.sdk.internal.session.cache

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider

class RealmClearCacheTask @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
) : ClearCacheTask {
}
