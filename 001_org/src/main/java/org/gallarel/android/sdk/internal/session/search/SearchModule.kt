/*
 * Supplies SearchAPI through Retrofit's create, from a companion function that Java callers can
 * reach statically.
 */
package org.gallarel.android.sdk.internal.session.search

import retrofit2.Retrofit

abstract class SearchModule {

    companion object {
        @JvmStatic
        fun providesSearchAPI(retrofit: Retrofit): SearchAPI {
            return retrofit.create(SearchAPI::class.java)
        }
    }
}
