/*
 * Implements SaveFilterTask with the user id, FilterApi, the filter repository and the global
 * error receiver injected as private fields.
 */
package org.gallarel.android.sdk.internal.session.filter

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultSaveFilterTask @Inject constructor(
        private val userId: String,
        private val filterAPI: FilterApi,
        private val filterRepository: FilterRepository,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SaveFilterTask {
}
