/*
 * Sends file bytes to the homeserver's media upload endpoint over the injected OkHttpClient and
 * parses the JSON reply into a content URI. uploadFromUri reads the whole content into memory
 * through the ContentResolver and hands it to uploadByteArray. uploadByteArray builds the URL from
 * homeServerUrl and posts the bytes with the given MIME type on the IO dispatcher. It turns a
 * non-success status into a Retrofit HttpException that carries the response body.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Uploads a file to the homeserver's media repository and returns its content URI.
 */
class FileUploader @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val homeServerCapabilitiesService: HomeServerCapabilitiesService,
        private val context: Context,
        private val temporaryFileCreator: TemporaryFileCreator,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val contentUrlResolver: ContentUrlResolver,
        private val moshi: Moshi,
) {
    /** The base URL of the homeserver; the session sets it. */
    var homeServerUrl: String = ""

    /**
     * Only content_uri is read from the upload reply; Moshi ignores other keys.
     */
    data class ContentUploadResponse(
            @Json(name = "content_uri") val contentUri: String
    )

    suspend fun uploadFromUri(uri: Uri, filename: String?, mimeType: String?): ContentUploadResponse {
        val bytes = withContext(coroutineDispatchers.io) {
            // openInputStream returns null when the provider cannot open the URI, and that case
            // becomes an IOException naming the URI; otherwise the whole stream is read into
            // memory before the upload starts.
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot read $uri")
        }
        return uploadByteArray(bytes, filename, mimeType)
    }

    suspend fun uploadByteArray(byteArray: ByteArray, filename: String?, mimeType: String?): ContentUploadResponse {
        return withContext(coroutineDispatchers.io) {
            // Trailing slashes are trimmed so exactly one slash separates the base from the media
            // path; toHttpUrl throws IllegalArgumentException if the joined string is not a valid
            // http or https URL.
            val url = (homeServerUrl.trimEnd('/') + "/" + NetworkConstants.URI_API_MEDIA_PREFIX_PATH_V3 + "upload").toHttpUrl()
                    .newBuilder()
                    .apply { filename?.let { addQueryParameter("filename", it) } }
                    .build()
            // Without a MIME type the body is sent as application/octet-stream, and a type OkHttp
            // cannot parse gives a body with no content type.
            val request = Request.Builder()
                    .url(url)
                    .post(byteArray.toRequestBody((mimeType ?: "application/octet-stream").toMediaTypeOrNull()))
                    .build()
            // execute blocks the IO thread until the reply arrives, and use closes the response on
            // every path, including the throws below.
            okHttpClient.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful) {
                    // A failed status is wrapped in a Retrofit error response with the same code
                    // and raw body, so callers can read both through HttpException.
                    throw HttpException(Response.error<Any>(response.code, body.orEmpty().toResponseBody(null)))
                }
                // A missing body is passed to Moshi as no input, which makes parsing fail; a body
                // that is JSON null gives the IOException below.
                moshi.adapter(ContentUploadResponse::class.java).fromJson(body ?: "")
                        ?: throw IOException("Empty upload response")
            }
        }
    }
}
