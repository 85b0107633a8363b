/*
 * Builds AccountDataAPI, whose PUT stores account data, from the given Retrofit.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import retrofit2.Retrofit

abstract class AccountDataModule {

    companion object {
        @JvmStatic
        fun providesAccountDataAPI(retrofit: Retrofit): AccountDataAPI {
            return retrofit.create(AccountDataAPI::class.java)
        }
    }
}
