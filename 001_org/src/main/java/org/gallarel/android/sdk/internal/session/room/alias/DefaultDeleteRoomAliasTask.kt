/*
 * Implements DeleteRoomAliasTask and holds the directory API and the global error receiver it is
 * injected with.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI

class DefaultDeleteRoomAliasTask @Inject constructor(
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : DeleteRoomAliasTask {
}
