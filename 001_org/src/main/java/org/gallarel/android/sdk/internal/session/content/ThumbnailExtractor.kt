/*
 * Holds an Android Context; it declares no methods and UploadContentWorker receives it.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider

class ThumbnailExtractor @Inject constructor(
        private val context: Context,
) {
}
