/*
 * Provides SpaceApi as a Retrofit-generated service, from a static companion function.
 */
package org.gallarel.android.sdk.internal.session.space

import retrofit2.Retrofit

abstract class SpaceModule {

    companion object {
        @JvmStatic
        fun providesSpacesAPI(retrofit: Retrofit): SpaceApi {
            return retrofit.create(SpaceApi::class.java)
        }
    }
}
