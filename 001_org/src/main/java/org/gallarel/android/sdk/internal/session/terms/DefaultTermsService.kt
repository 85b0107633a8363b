/*
 * Declares the terms service, which Dagger builds from the TermsAPI, a RetrofitFactory, the
 * UserAccountDataDataSource, GetOpenIdTokenTask, IdentityRegisterTask and
 * UpdateUserAccountDataTask.
 */
package org.gallarel.android.sdk.internal.session.terms

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.identity.IdentityRegisterTask
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource

/**
 * dagger.Lazy defers creating the OkHttp client until get() is first called, the same way
 * TermsModule receives it.
 */
class DefaultTermsService @Inject constructor(
        private val unauthenticatedOkHttpClient: Lazy<OkHttpClient>,
        private val accountDataDataSource: UserAccountDataDataSource,
        private val termsAPI: TermsAPI,
        private val retrofitFactory: RetrofitFactory,
        private val getOpenIdTokenTask: GetOpenIdTokenTask,
        private val identityRegisterTask: IdentityRegisterTask,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
) {
}
