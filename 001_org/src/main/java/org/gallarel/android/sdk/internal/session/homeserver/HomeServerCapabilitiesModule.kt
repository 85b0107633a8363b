/*
 * Supplies CapabilitiesAPI and AuthMetadataAPI, each created by the Retrofit passed in, so each
 * uses that instance's base URL, HTTP client and converters.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import retrofit2.Retrofit

abstract class HomeServerCapabilitiesModule {

    companion object {
        @JvmStatic
        fun providesCapabilitiesAPI(retrofit: Retrofit): CapabilitiesAPI {
            return retrofit.create(CapabilitiesAPI::class.java)
        }

        @JvmStatic
        fun providesAuthMetadataAPI(retrofit: Retrofit): AuthMetadataAPI {
            return retrofit.create(AuthMetadataAPI::class.java)
        }
    }
}
