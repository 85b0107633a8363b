/*
 * Creates the AccountAPI proxy from the session Retrofit, which gives it that instance's base URL
 * and client.
 */
package org.gallarel.android.sdk.internal.session.account

import retrofit2.Retrofit

abstract class AccountModule {

    companion object {
        @JvmStatic
        fun providesAccountAPI(retrofit: Retrofit): AccountAPI {
            return retrofit.create(AccountAPI::class.java)
        }
    }
}
