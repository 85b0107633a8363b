/*
 * Declares the default UpdateIgnoredUserIdsTask, built from AccountDataAPI, Monarchy, a userId
 * string and the GlobalErrorReceiver. DefaultUserService receives it.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import unnamed.Monarchy

class DefaultUpdateIgnoredUserIdsTask @Inject constructor(
        private val accountDataApi: AccountDataAPI,
        private val monarchy: Monarchy,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : UpdateIgnoredUserIdsTask {
}
