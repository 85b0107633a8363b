/*
 * Supplies ProfileAPI by having the given Retrofit instance build it from the interface.
 */
package org.gallarel.android.sdk.internal.session.profile

import retrofit2.Retrofit

abstract class ProfileModule {

    companion object {
        @JvmStatic
        fun providesProfileAPI(retrofit: Retrofit): ProfileAPI {
            return retrofit.create(ProfileAPI::class.java)
        }
    }
}
