/*
 * Builds FederationAPI as a Retrofit service on the session's homeserver base URL, passing the
 * OkHttp client as a Lazy so that RetrofitFactory fetches it only when a call is made.
 */
package org.gallarel.android.sdk.internal.federation

import dagger.Lazy
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.network.RetrofitFactory

abstract class FederationModule {

    companion object {
        @JvmStatic
        fun providesFederationAPI(okHttpClient: Lazy<OkHttpClient>, sessionParams: SessionParams, retrofitFactory: RetrofitFactory): FederationAPI {
            return retrofitFactory.create(okHttpClient, sessionParams.homeServerUrlBase).create(FederationAPI::class.java)
        }
    }
}
