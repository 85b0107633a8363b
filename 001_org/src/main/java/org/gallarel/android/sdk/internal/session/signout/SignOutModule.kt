/*
 * Supplies SignOutAPI by letting Retrofit generate it, from a companion function that is static
 * for Java callers.
 */
package org.gallarel.android.sdk.internal.session.signout

import retrofit2.Retrofit

abstract class SignOutModule {

    companion object {
        @JvmStatic
        fun providesSignOutAPI(retrofit: Retrofit): SignOutAPI {
            return retrofit.create(SignOutAPI::class.java)
        }
    }
}
