/*
 * Declares the Retrofit PUT that stores one type of account data for a user.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Keeps Kotlin from adding Java wildcards to the generic types of the methods, which Retrofit
 * reads by reflection.
 */
@JvmSuppressWildcards
interface AccountDataAPI {

    /**
     * userId and type fill the path placeholders, and params is serialized as the JSON body.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "user/{userId}/account_data/{type}")
    suspend fun setAccountData(@Path("userId") userId: String, @Path("type") type: String, @Body params: Any)
}
