/*
 * Supplies FilterApi by having the given Retrofit create an implementation of the interface.
 */
package org.gallarel.android.sdk.internal.session.filter

import retrofit2.Retrofit

abstract class FilterModule {

    companion object {
        @JvmStatic
        fun providesFilterApi(retrofit: Retrofit): FilterApi {
            return retrofit.create(FilterApi::class.java)
        }
    }
}
