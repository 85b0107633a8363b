/*
 * Builds ThirdPartyAPI from the given Retrofit, which generates the implementation of the
 * interface.
 */
package org.gallarel.android.sdk.internal.session.thirdparty

import retrofit2.Retrofit

abstract class ThirdPartyModule {

    companion object {
        @JvmStatic
        fun providesThirdPartyAPI(retrofit: Retrofit): ThirdPartyAPI {
            return retrofit.create(ThirdPartyAPI::class.java)
        }
    }
}
