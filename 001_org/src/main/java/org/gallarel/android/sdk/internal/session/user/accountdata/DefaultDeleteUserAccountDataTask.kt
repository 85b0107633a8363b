/*
 * Declares the default DeleteUserAccountDataTask, built from the same AccountDataAPI, userId
 * string and GlobalErrorReceiver as DefaultUpdateUserAccountDataTask.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultDeleteUserAccountDataTask @Inject constructor(
        private val accountDataApi: AccountDataAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : DeleteUserAccountDataTask {
}
