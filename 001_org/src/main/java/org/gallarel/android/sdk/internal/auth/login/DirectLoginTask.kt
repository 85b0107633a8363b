/*
 * A Task turning Params into a Session; Params carries the homeserver config, user id and
 * password, an optional device display name and a device id that defaults to null.
 */
package org.gallarel.android.sdk.internal.auth.login

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.task.Task

interface DirectLoginTask : Task<DirectLoginTask.Params, Session> {
    data class Params(
            val homeServerConnectionConfig: HomeServerConnectionConfig,
            val userId: String,
            val password: String,
            val deviceName: String?,
            val deviceId: String? = null
    )
}
