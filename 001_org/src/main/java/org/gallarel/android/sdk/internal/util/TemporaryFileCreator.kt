/*
 * Hands out a fresh file path inside the app's cache directory.
 */
package org.gallarel.android.sdk.internal.util

import android.content.Context
import java.io.File
import java.util.UUID
import javax.inject.Inject

class TemporaryFileCreator @Inject constructor(
        private val context: Context,
) {
    fun create(): File {
        // A random UUID keeps each name distinct. Only the parent directory is created here, never
        // the file itself.
        return File(context.cacheDir, "sdk_tmp_" + UUID.randomUUID()).also { it.parentFile?.mkdirs() }
    }
}
