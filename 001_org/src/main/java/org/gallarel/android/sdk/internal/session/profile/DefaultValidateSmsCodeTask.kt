/*
 * Implementation of ValidateSmsCodeTask constructed by injection with the profile API, Monarchy, a
 * PendingThreePidMapper and the global error receiver, each kept privately.
 */
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import unnamed.Monarchy

class DefaultValidateSmsCodeTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val monarchy: Monarchy,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : ValidateSmsCodeTask {
}
