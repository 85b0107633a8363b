/*
 * Retrofit endpoint that POSTs logout under the v3 prefix with no parameters, called by
 * DefaultSignOutTask.
 */
package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.POST

interface SignOutAPI {

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "logout")
    suspend fun signOut()
}
