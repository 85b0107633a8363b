/*
 * Injected with a temporary file creator and the coroutine dispatchers; it declares no methods and
 * is one of the helpers UploadContentWorker receives.
 */
package org.gallarel.android.sdk.internal.session.content

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator

class ImageExifTagRemover @Inject constructor(
        private val temporaryFileCreator: TemporaryFileCreator,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
) {
}
