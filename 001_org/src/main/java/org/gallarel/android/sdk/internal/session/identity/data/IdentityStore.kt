/*
 * getIdentityData returns the identity server URL and token pair, or null when none is held.
 */
package org.gallarel.android.sdk.internal.session.identity.data

interface IdentityStore {
    fun getIdentityData(): IdentityData?
}

data class IdentityData(
        val identityServerUrl: String?,
        val token: String?
)
