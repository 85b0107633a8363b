/*
 * Implements UserService from UserDataSource, which reads users from Realm, plus the tasks for
 * searching users, updating ignored user IDs and getting profile info.
 */
package org.gallarel.android.sdk.internal.session.user

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateIgnoredUserIdsTask
import org.gallarel.android.sdk.internal.session.user.model.SearchUserTask

class DefaultUserService @Inject constructor(
        private val userDataSource: UserDataSource,
        private val searchUserTask: SearchUserTask,
        private val updateIgnoredUserIdsTask: UpdateIgnoredUserIdsTask,
        private val getProfileInfoTask: GetProfileInfoTask,
) : UserService {
}
