/*
 * Implements EnsureIdentityTokenTask with the identity store, a Retrofit factory, an
 * unauthenticated OkHttpClient, the OpenID token task and the identity register task injected. The
 * client is wrapped in Lazy, so it is built only when first requested.
 */
package org.gallarel.android.sdk.internal.session.identity

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask

class DefaultEnsureIdentityTokenTask @Inject constructor(
        private val identityStore: IdentityStore,
        private val retrofitFactory: RetrofitFactory,
        private val unauthenticatedOkHttpClient: Lazy<OkHttpClient>,
        private val getOpenIdTokenTask: GetOpenIdTokenTask,
        private val identityRegisterTask: IdentityRegisterTask,
) : EnsureIdentityTokenTask {
}
