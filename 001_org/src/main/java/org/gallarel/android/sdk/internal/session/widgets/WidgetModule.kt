/*
 * Builds WidgetsAPI from the given Retrofit, which generates the implementation of the interface.
 */
package org.gallarel.android.sdk.internal.session.widgets

import retrofit2.Retrofit

abstract class WidgetModule {

    companion object {
        @JvmStatic
        fun providesWidgetsAPI(retrofit: Retrofit): WidgetsAPI {
            return retrofit.create(WidgetsAPI::class.java)
        }
    }
}
