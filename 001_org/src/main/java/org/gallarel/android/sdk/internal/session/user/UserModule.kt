/*
 * Builds SearchUserAPI from the given Retrofit, which generates the implementation of the
 * interface.
 */
package org.gallarel.android.sdk.internal.session.user

import retrofit2.Retrofit

abstract class UserModule {

    companion object {
        @JvmStatic
        fun providesSearchUserAPI(retrofit: Retrofit): SearchUserAPI {
            return retrofit.create(SearchUserAPI::class.java)
        }
    }
}
