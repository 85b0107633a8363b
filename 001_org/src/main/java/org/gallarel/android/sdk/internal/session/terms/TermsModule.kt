package org.gallarel.android.sdk.internal.session.terms

import dagger.Lazy
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory

abstract class TermsModule {

    companion object {
        @JvmStatic
        fun providesTermsAPI(unauthenticatedOkHttpClient: Lazy<OkHttpClient>, retrofitFactory: RetrofitFactory): TermsAPI {
            // The terms' base URL is given by each call with @Url.
            return retrofitFactory.create(unauthenticatedOkHttpClient, "https://foo.bar").create(TermsAPI::class.java)
        }
    }
}
