package org.gallarel.android.sdk.internal.session.user

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class RealmUserStore @Inject constructor(
        private val monarchy: Monarchy,
) : UserStore {
}
