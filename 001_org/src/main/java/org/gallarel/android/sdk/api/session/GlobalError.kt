/*
 * Errors reported to session listeners through onGlobalError; an invalid token carries whether it
 * is a soft logout.
 */
package org.gallarel.android.sdk.api.session

sealed class GlobalError {
    data class InvalidToken(val softLogout: Boolean) : GlobalError()
}
