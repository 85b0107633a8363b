/*
 * Implements the client-server API validity task; it is injected with a lazily built OkHttp client
 * and the Retrofit factory, and overrides nothing.
 */
package org.gallarel.android.sdk.internal.auth

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory

class DefaultIsValidClientServerApiTask @Inject constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
) : IsValidClientServerApiTask {
}
