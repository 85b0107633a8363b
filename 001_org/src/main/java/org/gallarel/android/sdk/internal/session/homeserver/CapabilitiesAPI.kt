package org.gallarel.android.sdk.internal.session.homeserver

import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.GET

interface CapabilitiesAPI {

    /** The client-server API versions the homeserver speaks; also a cheap way to reach it. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_ + "versions")
    suspend fun getVersions(): Map<String, Any?>
}
