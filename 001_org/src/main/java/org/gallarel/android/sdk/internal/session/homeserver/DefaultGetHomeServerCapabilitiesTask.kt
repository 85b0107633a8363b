/*
 * Implements GetHomeServerCapabilitiesTask as an injectable class. Its constructor gathers the
 * capabilities API, the unauthenticated and authenticated media APIs, the auth metadata API,
 * Monarchy, the global error receiver, the well-known task, the integration manager config
 * extractor, the homeserver connection config and the user id, all kept as private fields; the
 * body declares nothing else.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.media.AuthenticatedMediaAPI
import org.gallarel.android.sdk.internal.session.media.UnauthenticatedMediaAPI
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask
import unnamed.Monarchy

class DefaultGetHomeServerCapabilitiesTask @Inject constructor(
        private val capabilitiesAPI: CapabilitiesAPI,
        private val unauthenticatedMediaAPI: UnauthenticatedMediaAPI,
        private val authenticatedMediaAPI: AuthenticatedMediaAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val getWellknownTask: GetWellknownTask,
        private val configExtractor: IntegrationManagerConfigExtractor,
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val userId: String,
        private val authMetadataAPI: AuthMetadataAPI,
) : GetHomeServerCapabilitiesTask {
}
