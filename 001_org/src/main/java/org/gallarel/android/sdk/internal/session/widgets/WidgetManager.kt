/*
 * Declares the widget manager, which Dagger builds from the IntegrationManager, the
 * UserAccountDataDataSource, the StateEventDataSource, the CreateWidgetTask, a WidgetFactory and a
 * userId string. WidgetFactory in turn reads users through UserDataSource.
 */
package org.gallarel.android.sdk.internal.session.widgets

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory

class WidgetManager @Inject constructor(
        private val integrationManager: IntegrationManager,
        private val userAccountDataDataSource: UserAccountDataDataSource,
        private val stateEventDataSource: StateEventDataSource,
        private val createWidgetTask: CreateWidgetTask,
        private val widgetFactory: WidgetFactory,
        private val userId: String,
) {
}
