/*
 * Builds both media API interfaces from a given Retrofit instance through companion factory
 * functions.
 */
package org.gallarel.android.sdk.internal.session.media

import retrofit2.Retrofit

abstract class MediaModule {

    companion object {
        @JvmStatic
        fun providesAuthenticatedMediaAPI(retrofit: Retrofit): AuthenticatedMediaAPI {
            return retrofit.create(AuthenticatedMediaAPI::class.java)
        }

        @JvmStatic
        fun providesUnauthenticatedMediaAPI(retrofit: Retrofit): UnauthenticatedMediaAPI {
            return retrofit.create(UnauthenticatedMediaAPI::class.java)
        }
    }
}
