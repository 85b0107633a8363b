package org.gallarel.android.sdk.api.session.file

import java.io.File

interface FileService {

    /** Downloads a content URI's file once and keeps it in the session's cache. */
    suspend fun downloadFile(fileName: String, mimeType: String?, url: String?): File
}
