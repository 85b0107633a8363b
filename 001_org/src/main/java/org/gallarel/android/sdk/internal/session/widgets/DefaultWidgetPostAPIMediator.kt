/*
 * Declares the default WidgetPostAPIMediator, built from a Moshi instance and the
 * WidgetPostMessageAPIProvider, which itself receives only an Android Context.
 */
package org.gallarel.android.sdk.internal.session.widgets

import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator

class DefaultWidgetPostAPIMediator @Inject constructor(
        private val moshi: Moshi,
        private val widgetPostMessageAPIProvider: WidgetPostMessageAPIProvider,
) : WidgetPostAPIMediator {
}
