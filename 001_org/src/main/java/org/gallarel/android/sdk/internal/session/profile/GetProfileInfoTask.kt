/*
 * Task contract that takes a user id in Params and yields that user's profile as a string-keyed
 * map.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.task.Task

interface GetProfileInfoTask : Task<GetProfileInfoTask.Params, Map<String, Any?>> {
    data class Params(
            val userId: String
    )
}
