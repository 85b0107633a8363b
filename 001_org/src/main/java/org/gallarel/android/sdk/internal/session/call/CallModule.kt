/*
 * Creates the VoipApi proxy from the session Retrofit, which gives it that instance's base URL and
 * client.
 */
package org.gallarel.android.sdk.internal.session.call

import retrofit2.Retrofit

abstract class CallModule {

    companion object {
        @JvmStatic
        fun providesVoipApi(retrofit: Retrofit): VoipApi {
            return retrofit.create(VoipApi::class.java)
        }
    }
}
