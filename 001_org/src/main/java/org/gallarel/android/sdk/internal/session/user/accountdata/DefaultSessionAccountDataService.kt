/*
 * Declares the account data service, which Dagger builds from Monarchy, the update and delete
 * account data tasks, a UserAccountDataSyncHandler, the user and room account data sources, and
 * the TaskExecutor. That executor's scope runs coroutines on the IO dispatcher.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource
import org.gallarel.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.task.TaskExecutor
import unnamed.Monarchy

class DefaultSessionAccountDataService @Inject constructor(
        private val monarchy: Monarchy,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val deleteUserAccountDataTask: DeleteUserAccountDataTask,
        private val userAccountDataSyncHandler: UserAccountDataSyncHandler,
        private val userAccountDataDataSource: UserAccountDataDataSource,
        private val roomAccountDataDataSource: RoomAccountDataDataSource,
        private val taskExecutor: TaskExecutor,
) {
}
