/*
 * Declares the widget service, built from WidgetManager and a WidgetURLFormatter. The post API
 * mediator comes through a Provider, so it is resolved on each get() rather than at construction.
 */
package org.gallarel.android.sdk.internal.session.widgets

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter

class DefaultWidgetService @Inject constructor(
        private val widgetManager: WidgetManager,
        private val widgetURLFormatter: WidgetURLFormatter,
        private val widgetPostAPIMediatorProvider: Provider<WidgetPostAPIMediator>,
) {
}
