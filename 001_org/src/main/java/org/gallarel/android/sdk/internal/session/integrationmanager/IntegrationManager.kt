/*
 * Injectable class built from the SDK's MatrixConfiguration, Monarchy, the user account-data task
 * and data source, and a WidgetFactory. DefaultIntegrationManagerService receives it by injection.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory
import unnamed.Monarchy

/**
 * All five collaborators are private constructor values and stay fixed for the object's life.
 */
class IntegrationManager @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
        private val monarchy: Monarchy,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val accountDataDataSource: UserAccountDataDataSource,
        private val widgetFactory: WidgetFactory,
) {
}
