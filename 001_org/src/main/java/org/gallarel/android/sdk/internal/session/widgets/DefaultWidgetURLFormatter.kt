/*
 * Declares the default WidgetURLFormatter, built from the IntegrationManager, the
 * MatrixConfiguration and a GetScalarTokenTask. The default GetScalarTokenTask relies on
 * WidgetsAPIProvider and ScalarTokenStore.
 */
package org.gallarel.android.sdk.internal.session.widgets

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager
import org.gallarel.android.sdk.internal.session.widgets.token.GetScalarTokenTask

class DefaultWidgetURLFormatter @Inject constructor(
        private val integrationManager: IntegrationManager,
        private val getScalarTokenTask: GetScalarTokenTask,
        private val matrixConfiguration: MatrixConfiguration,
) : WidgetURLFormatter {
}
