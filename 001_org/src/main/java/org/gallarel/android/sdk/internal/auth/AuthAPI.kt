/*
 * Retrofit interface for the homeserver's login endpoint under the v3 prefix: a GET lists the
 * supported login flows, and a POST with password params returns credentials.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.auth.data.LoginFlowResponse
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The homeserver's sign-in endpoints.
 */
internal interface AuthAPI {

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "login")
    suspend fun getLoginFlows(): LoginFlowResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "login")
    suspend fun login(@Body loginParams: PasswordLoginParams): Credentials
}
