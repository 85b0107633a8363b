/*
 * Profile operations for a user. Reads go through GetProfileInfoTask, which also writes the
 * fetched name and avatar into the user's database row. Each write updates the homeserver first
 * and the local UserStore second.
 */
package org.gallarel.android.sdk.internal.session.profile

import android.net.Uri
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.user.UserStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import unnamed.Monarchy
import javax.inject.Inject

class DefaultProfileService @Inject constructor(
        private val taskExecutor: TaskExecutor,
        private val monarchy: Monarchy,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val refreshUserThreePidsTask: RefreshUserThreePidsTask,
        private val getProfileInfoTask: GetProfileInfoTask,
        private val setDisplayNameTask: SetDisplayNameTask,
        private val setAvatarUrlTask: SetAvatarUrlTask,
        private val addThreePidTask: AddThreePidTask,
        private val validateSmsCodeTask: ValidateSmsCodeTask,
        private val finalizeAddingThreePidTask: FinalizeAddingThreePidTask,
        private val deleteThreePidTask: DeleteThreePidTask,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val userStore: UserStore,
        private val fileUploader: FileUploader,
) : ProfileService {

    /**
     * Fetches the whole profile and picks the display name, so a missing or non-string value gives
     * null; the call also rewrites the stored UserEntity.
     */
    override suspend fun getDisplayName(userId: String): String? {
        return getProfile(userId)[ProfileService.DISPLAY_NAME_KEY] as? String
    }

    /**
     * If the server call throws, userStore.updateDisplayName is never reached and the local name
     * stays as it was.
     */
    override suspend fun setDisplayName(userId: String, newDisplayName: String) {
        setDisplayNameTask.execute(SetDisplayNameTask.Params(userId, newDisplayName))
        userStore.updateDisplayName(userId, newDisplayName)
    }

    /**
     * Three steps in order: upload the file labelled image/jpeg whatever its real type, set the
     * returned contentUri on the profile, then store that same URI locally. A failure at any step
     * stops the steps after it.
     */
    override suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String) {
        val response = fileUploader.uploadFromUri(newAvatarUri, fileName, "image/jpeg")
        setAvatarUrlTask.execute(SetAvatarUrlTask.Params(userId, response.contentUri))
        userStore.updateAvatar(userId, response.contentUri)
    }

    override suspend fun getProfile(userId: String): Map<String, Any?> {
        return getProfileInfoTask.execute(GetProfileInfoTask.Params(userId))
    }
}
