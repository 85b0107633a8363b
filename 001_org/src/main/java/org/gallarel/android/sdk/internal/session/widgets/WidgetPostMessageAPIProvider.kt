/*
 * Declares an injectable provider that receives the Android Context.
 */
package org.gallarel.android.sdk.internal.session.widgets

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider

class WidgetPostMessageAPIProvider @Inject constructor(
        private val context: Context,
) {
}
