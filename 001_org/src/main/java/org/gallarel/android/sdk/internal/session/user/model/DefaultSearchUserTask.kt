/*
 * Declares the default SearchUserTask, built from SearchUserAPI and the GlobalErrorReceiver;
 * DefaultUserService receives it.
 */
package org.gallarel.android.sdk.internal.session.user.model

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI

class DefaultSearchUserTask @Inject constructor(
        private val searchUserAPI: SearchUserAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SearchUserTask {
}
