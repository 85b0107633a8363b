/*
 * Runs as a WorkManager CoroutineWorker. doWork decodes Params from the input data, looks up the
 * session component by session id, and has it inject the lateinit helpers before any of them is
 * used. The upload goes through FileUploader.uploadFromUri, and the resulting content URI is
 * returned in the output Data under KEY_CONTENT_URI. Any throwable from the upload becomes a
 * failure result that carries the input params with lastFailureMessage filled in.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.session.DefaultFileService
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator
import org.gallarel.android.sdk.internal.util.time.Clock
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/**
 * Uploads a file of a room's media to the homeserver in the background; its content URI is the
 * worker's output.
 */
class UploadContentWorker(
        context: Context,
        params: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, params) {

    /**
     * WorkerParamsFactory serialises this into and out of the worker's Data, and uri is stored as
     * a string and parsed back with Uri.parse.
     */
    @JsonClass(generateAdapter = false)
    data class Params(
            override val sessionId: String,
            val uri: String,
            val mimeType: String?,
            val fileName: String?,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    /**
     * Set only by injectMembers in doWork; reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileUploader: FileUploader
    lateinit var contentUploadStateTracker: DefaultContentUploadStateTracker
    lateinit var fileService: DefaultFileService
    lateinit var cancelSendTracker: CancelSendTracker
    lateinit var imageCompressor: ImageCompressor
    lateinit var imageExitTagRemover: ImageExifTagRemover
    lateinit var videoCompressor: VideoCompressor
    lateinit var thumbnailExtractor: ThumbnailExtractor
    lateinit var localEchoRepository: LocalEchoRepository
    lateinit var temporaryFileCreator: TemporaryFileCreator
    lateinit var clock: Clock

    override suspend fun doWork(): Result {
        // If the params cannot be decoded, or no component exists for the session id, the work
        // fails at once; WorkManager does not retry a failure, and nothing gets injected.
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        component.bindings.uploadContentWorkerInjector.injectMembers(this)
        return try {
            val response = fileUploader.uploadFromUri(Uri.parse(params.uri), params.fileName, params.mimeType)
            Result.success(Data.Builder().putString(KEY_CONTENT_URI, response.contentUri).build())
        } catch (failure: Throwable) {
            // The failure output holds the same params with the exception's localized message,
            // which lets whoever reads the result see why the upload stopped.
            Result.failure(WorkerParamsFactory.toData(Params::class.java, params.copy(lastFailureMessage = failure.localizedMessage)))
        }
    }

    companion object {
        const val KEY_CONTENT_URI = "content_uri"
    }
}
