/*
 * Injectable class holding the directory API and the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.room.directory

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI

class DefaultGetRoomDirectoryVisibilityTask @Inject constructor(
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) {
}
