/*
 * Source of the current access token; null means no Authorization header is added.
 */
package org.gallarel.android.sdk.internal.network.token

interface AccessTokenProvider {
    fun getToken(): String?
}
