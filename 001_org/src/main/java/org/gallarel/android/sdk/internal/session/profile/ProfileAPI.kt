/*
 * Retrofit description of the profile endpoints under the V3 prefix, each addressed by user id in
 * the path. It has a GET of the full profile as a map and PUTs that set the display name or the
 * avatar URL.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Stops Kotlin from adding wildcard types to the generic parameters in the Java signatures that
 * Retrofit reflects on.
 */
@JvmSuppressWildcards
interface ProfileAPI {

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "profile/{userId}")
    suspend fun getProfile(@Path("userId") userId: String): Map<String, Any?>

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "profile/{userId}/displayname")
    suspend fun setDisplayName(@Path("userId") userId: String, @Body body: Map<String, String>)

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "profile/{userId}/avatar_url")
    suspend fun setAvatarUrl(@Path("userId") userId: String, @Body body: Map<String, String>)
}
