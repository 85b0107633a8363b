package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import unnamed.Monarchy

class DefaultGetProfileInfoTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val monarchy: Monarchy,
) : GetProfileInfoTask {
}
