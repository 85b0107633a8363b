/*
 * ChangePasswordTask implementation injected with the account API, the global error receiver and
 * the user id; it defines no methods.
 */
package org.gallarel.android.sdk.internal.session.account

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultChangePasswordTask @Inject constructor(
        private val accountAPI: AccountAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val userId: String,
) : ChangePasswordTask {
}
