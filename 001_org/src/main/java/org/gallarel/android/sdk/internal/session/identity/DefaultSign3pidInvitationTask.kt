/*
 * Implements Sign3pidInvitationTask with a lazily created OkHttpClient, a Retrofit factory and the
 * user id injected as private fields.
 */
package org.gallarel.android.sdk.internal.session.identity

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory

class DefaultSign3pidInvitationTask @Inject constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val userId: String,
) : Sign3pidInvitationTask {
}
