package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Tells who listens when room keys arrive (imported, forwarded or from the backup).
 */
class MegolmSessionImportManager @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
)
