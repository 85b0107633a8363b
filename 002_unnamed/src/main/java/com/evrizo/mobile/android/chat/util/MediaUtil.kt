package com.evrizo.mobile.android.chat.util

import com.evrizo.mobile.android.NotificationHandler
import com.evrizo.mobile.android.chat.MatrixConfigManager
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import unnamed.HttpClientProvider
import unnamed.MediaInfo

object MediaUtil {
    suspend fun downloadAndOpenVideo(fileInfo: MediaInfo, fileName: String, fileType: String) {
        try {
            // download into the cache dir before opening
            val resolved = MatrixConfigManager.session?.contentUrlResolver()?.resolveFullSize(fileInfo.url)
            // With no session, resolved is null and the URL becomes "null", which OkHttp rejects;
            // the catch then falls back to downloadMedia.
            val request = Request.Builder().url(resolved.toString()).build()
            // Blocking call, so callers must run this off the main thread.
            val response = HttpClientProvider.get().newCall(request).execute()
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) { downloadMedia(fileInfo.url, fileName) }
                return
            }
            val inputStream = response.body?.byteStream()
            val context = NotificationHandler.appContext
            val cacheDir = context.cacheDir
            val mediaCacheDir = File(cacheDir, "chat_media_cache")
            if (!mediaCacheDir.exists()) {
                mediaCacheDir.mkdirs()
            }
            val cacheFile = File(mediaCacheDir, fileName)
            // Canonical paths resolve names such as "../x", so a file name that points outside the
            // cache dir is rejected. The trailing separator stops a sibling like
            // "chat_media_cache2" from passing the prefix test.
            if (!cacheFile.canonicalPath.startsWith(mediaCacheDir.canonicalPath + File.separator)) {
                inputStream?.close()
                throw SecurityException("Invalid file name: $fileName")
            }
            inputStream?.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                }
            }
            withContext(Dispatchers.Main) { openFileWithViewer(cacheFile, fileType) }
        } catch (e: Exception) {
            // Any failure, including the rejected file name, falls back to downloadMedia.
            withContext(Dispatchers.Main) { downloadMedia(fileInfo.url, fileName) }
        }
    }
}
