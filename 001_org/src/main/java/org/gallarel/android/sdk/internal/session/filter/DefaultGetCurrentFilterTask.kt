/*
 * Declares an injectable class that receives the filter repository, the homeserver capabilities
 * data source, the save-filter task and the Matrix configuration, each kept as a private field.
 */
package org.gallarel.android.sdk.internal.session.filter

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource

class DefaultGetCurrentFilterTask @Inject constructor(
        private val filterRepository: FilterRepository,
        private val homeServerCapabilitiesDataSource: HomeServerCapabilitiesDataSource,
        private val saveFilterTask: SaveFilterTask,
        private val matrixConfiguration: MatrixConfiguration,
) {
}
