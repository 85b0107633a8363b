/*
 * Retrofit GET on sync under the v3 prefix. The query map carries since, timeout and set_presence
 * from DefaultSyncTask, and readTimeOut is sent as a header named by
 * TimeOutInterceptor.READ_TIMEOUT.
 */
package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface SyncAPI {

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "sync")
    suspend fun sync(
            @QueryMap params: Map<String, String>,
            @Header(TimeOutInterceptor.READ_TIMEOUT) readTimeOut: Long
    ): SyncResponse
}
