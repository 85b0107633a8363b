/*
 * Task that takes a single flag, whether to sign out on the homeserver too, and returns Unit.
 */
package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.internal.task.Task

interface SignOutTask : Task<SignOutTask.Params, Unit> {
    data class Params(
            val signOutFromHomeserver: Boolean
    )
}
