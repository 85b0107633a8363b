/*
 * Computes the User-Agent once, at construction, from the configured flavor; the private setter
 * keeps it fixed afterwards.
 */
package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.MatrixConfiguration
import javax.inject.Inject

class UserAgentHolder @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
        private val computeUserAgentUseCase: ComputeUserAgentUseCase,
) {
    var userAgent: String = ""
        private set

    init {
        userAgent = computeUserAgentUseCase.execute(matrixConfiguration.applicationFlavor)
    }
}
