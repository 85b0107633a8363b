/*
 * Retrofit call that POSTs a pusher's content as the body to pushers/set under the V3 prefix;
 * DefaultAddPusherTask calls it.
 */
package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface PushersAPI {

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "pushers/set")
    suspend fun setPusher(@Body pusher: Content)
}
