/*
 * Injectable class that receives an IntegrationManager through its constructor and keeps it.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import javax.inject.Inject
import javax.inject.Provider

class DefaultIntegrationManagerService @Inject constructor(
        private val integrationManager: IntegrationManager,
) {
}
