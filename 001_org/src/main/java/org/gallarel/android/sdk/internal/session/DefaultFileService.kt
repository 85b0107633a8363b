/*
 * Resolves the URL, then on the io dispatcher looks for the file in a per-URL folder under
 * downloads; if it is not there, the file is fetched with a plain OkHttp call and copied to disk,
 * and the cached path is returned either way.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.internal.network.HttpHeaders
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.util.md5
import org.gallarel.android.sdk.internal.util.time.Clock
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Downloads the media of the session's rooms into its cache, once each.
 */
class DefaultFileService @Inject constructor(
        private val context: Context,
        private val sessionCacheDirectory: File,
        private val contentUrlResolver: ContentUrlResolver,
        private val unauthenticatedOkHttpClient: OkHttpClient,
        private val dispatchers: MatrixCoroutineDispatchers,
        private val clock: Clock,
        private val accessTokenProvider: AccessTokenProvider,
) : FileService {

    private val downloadFolder = File(sessionCacheDirectory, "downloads")

    override suspend fun downloadFile(fileName: String, mimeType: String?, url: String?): File {
        // An unresolvable URL fails before any I/O.
        val resolvedUrl = contentUrlResolver.resolveFullSize(url) ?: throw IllegalArgumentException("No URL to download $fileName")
        return withContext(dispatchers.io) {
            // The folder is named from the MD5 of the raw url, not the resolved one, so the same
            // media maps to the same folder across calls, and equal file names from different
            // media don't collide.
            val folder = File(downloadFolder, url!!.md5()).also { it.mkdirs() }
            // Slashes are replaced so the name stays inside the folder: a/b.jpg becomes a_b.jpg.
            val file = File(folder, fileName.replace('/', '_'))
            if (!file.exists()) {
                // The bearer header is added here rather than by an interceptor, and only when a
                // token exists.
                val request = Request.Builder()
                        .url(resolvedUrl)
                        .apply { accessTokenProvider.getToken()?.let { header(HttpHeaders.Authorization, "Bearer $it") } }
                        .build()
                // A non-2xx status throws IOException, and use closes the response on every path.
                unauthenticatedOkHttpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Download of $fileName failed: ${response.code}")
                    // Writing to .part first means a failed copy never leaves a file that the
                    // exists() check would accept.
                    val part = File(folder, file.name + ".part")
                    response.body!!.byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                }
            }
            file
        }
    }
}
