package org.gallarel.android.sdk.internal.crypto.crosssigning

import java.io.File
import javax.inject.Inject

/**
 * The users whose trust is to be updated, kept in files (a work request's data is too small for
 * a long list): one file a request.
 */
class UpdateTrustWorkerDataRepository @Inject constructor(
        parentDir: File
) {
    private val workingDirectory = File(parentDir, "tw")

    fun getParam(filename: String): List<String>? {
        val file = File(workingDirectory, filename)
        return if (file.exists()) file.readLines().filter { it.isNotEmpty() } else null
    }

    fun delete(filename: String) {
        File(workingDirectory, filename).delete()
    }
}
