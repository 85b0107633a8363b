/*
 * Fetches a user's profile map from the homeserver, writes its display name and avatar URL onto
 * the matching UserEntity, and returns the map unchanged. The UserEntity row is created with the
 * user id as its key if it doesn't exist yet.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.UserEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import unnamed.Monarchy
import javax.inject.Inject

/**
 * A user's profile from the homeserver; the session keeps what it got.
 */
class DefaultGetProfileInfoTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val monarchy: Monarchy,
) : GetProfileInfoTask {

    override suspend fun execute(params: GetProfileInfoTask.Params): Map<String, Any?> {
        val profile = executeRequest(globalErrorReceiver) {
            profileAPI.getProfile(params.userId)
        }
        // This runs only after the request has returned, so if executeRequest throws, no row is
        // created or changed.
        monarchy.awaitTransaction { realm ->
            val user = realm.where(UserEntity::class.java).equalTo("userId", params.userId).findFirst()
                    ?: realm.createObject(UserEntity::class.java, params.userId)
            // as? String turns a missing or non-string value into null, and that null overwrites
            // what was stored. For example, a profile holding only a display name clears
            // avatarUrl.
            user.displayName = profile[ProfileService.DISPLAY_NAME_KEY] as? String
            user.avatarUrl = profile[ProfileService.AVATAR_URL_KEY] as? String
        }
        return profile
    }
}
