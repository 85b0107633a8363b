package org.gallarel.android.sdk.internal.session.displayname

import org.gallarel.android.sdk.api.MatrixConfiguration
import javax.inject.Inject

class DisplayNameResolver @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
) {
    /** The display name when the user has one, else the user id. */
    fun getBestName(displayName: String?, userId: String): String {
        return displayName?.takeIf { it.isNotBlank() } ?: userId
    }
}
