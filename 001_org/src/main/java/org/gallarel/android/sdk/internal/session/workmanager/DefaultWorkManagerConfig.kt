/*
 * Declares the default WorkManagerConfig, built through Dagger from the Credentials and a
 * HomeServerCapabilitiesDataSource.
 */
package org.gallarel.android.sdk.internal.session.workmanager

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource

class DefaultWorkManagerConfig @Inject constructor(
        private val credentials: Credentials,
        private val homeServerCapabilitiesDataSource: HomeServerCapabilitiesDataSource,
) : WorkManagerConfig {
}
