package org.gallarel.android.sdk.internal.session.user.accountdata

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider

class DirectChatsHelper @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
) {
}
