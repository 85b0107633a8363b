/*
 * Implements HomeServerCapabilitiesService with the capabilities data source and the capabilities
 * fetch task injected as private fields and no other members.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService

class DefaultHomeServerCapabilitiesService @Inject constructor(
        private val homeServerCapabilitiesDataSource: HomeServerCapabilitiesDataSource,
        private val getHomeServerCapabilitiesTask: GetHomeServerCapabilitiesTask,
) : HomeServerCapabilitiesService {
}
