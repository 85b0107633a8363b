/*
 * Injectable implementation of QrLoginTokenTask holding a lazily created OkHttp client, a Retrofit
 * factory and a session creator as private properties.
 */
package org.gallarel.android.sdk.internal.auth.login

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.auth.SessionCreator
import org.gallarel.android.sdk.internal.network.RetrofitFactory

class DefaultQrLoginTokenTask @Inject constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val sessionCreator: SessionCreator,
) : QrLoginTokenTask {
}
