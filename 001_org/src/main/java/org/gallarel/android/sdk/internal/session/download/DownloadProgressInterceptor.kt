/*
 * An OkHttp interceptor feeds download progress to DefaultContentDownloadStateTracker: it strips
 * the marker header before sending, reports a failed response as an error, and wraps a successful
 * body so that each read reports the running byte count. Reports are keyed by the header value, or
 * by the full request URL when the header is absent, so listeners must track by that same key.
 */
package org.gallarel.android.sdk.internal.session.download

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import javax.inject.Inject

/**
 * Reports the progress of the downloads that carry the progress header.
 */
class DownloadProgressInterceptor @Inject constructor(
        private val downloadStateTracker: DefaultContentDownloadStateTracker,
) : Interceptor {

    companion object {
        const val DOWNLOAD_PROGRESS_INTERCEPTOR_HEADER = "gallarel-sdk:mxc_URL"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUrl()
        val mxcURl = chain.request().header(DOWNLOAD_PROGRESS_INTERCEPTOR_HEADER)
        // The marker header is removed so it is not sent to the server; it only supplies the
        // tracking key.
        val request = chain.request().newBuilder().removeHeader(DOWNLOAD_PROGRESS_INTERCEPTOR_HEADER).build()
        val originalResponse = chain.proceed(request)
        if (!originalResponse.isSuccessful) {
            downloadStateTracker.error(mxcURl ?: url.toExternalForm(), originalResponse.code)
            return originalResponse
        }
        // With no body there is nothing to count, so the response is returned unchanged.
        val responseBody = originalResponse.body ?: return originalResponse
        return originalResponse.newBuilder()
                .body(ProgressResponseBody(responseBody, mxcURl ?: url.toExternalForm(), downloadStateTracker))
                .build()
    }
}

private class ProgressResponseBody(
        private val responseBody: ResponseBody,
        private val chainUrl: String,
        private val progressListener: ProgressListener
) : ResponseBody() {

    /**
     * Built once on first access, so every caller of source() shares one buffered stream and one
     * running total.
     */
    private val source: BufferedSource by lazy { source(responseBody.source()).buffer() }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = source

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A read of -1 means end of stream: it adds nothing but is reported with done
                // true, so a 1000-byte body read as 600 then 400 reports 600, 1000, then 1000 with
                // done.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                progressListener.update(chainUrl, totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }
}
