/*
 * Turns chat timeline events into attachment objects and gets their media onto the device. Images,
 * videos and files are fetched into a private cache directory and handed to an external viewer, or
 * queued to the system DownloadManager for the public Downloads folder. downloadAndOpenMedia is
 * the main entry point: it picks a cache file name from the attachment kind and MIME type and
 * reuses an existing cached file. Otherwise it sends images through the Coil loader, videos
 * through a background stream copy, and other files to downloadMedia. Every download first
 * resolves the attachment URL to full size through the session held by MatrixConfigManager. Cached
 * files open through a FileProvider content URI, and saved profile images use the same authority,
 * while sendMedia goes the other way and uploads a picked URI to a room.
 */
package com.evrizo.mobile.android.chat.util

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.NotificationHandler
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.MatrixConfigManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.gallarel.android.sdk.api.session.events.model.isFileMessage
import org.gallarel.android.sdk.api.session.events.model.isImageMessage
import org.gallarel.android.sdk.api.session.events.model.isVideoMessage
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent
import org.gallarel.android.sdk.api.session.room.model.message.getFileName
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.Room
import unnamed.AppLogger
import unnamed.HttpClientProvider
import unnamed.Attachment
import unnamed.ImageFileInfo
import unnamed.VideoMediaContent

object MediaUtil {
    /**
     * Downloads with a blocking OkHttp execute call, so the caller's dispatcher must allow
     * blocking I/O; only the viewer launch and the fallback switch to Main. Any failure, whether a
     * bad response, an I/O error or the path check below, ends in downloadMedia instead of opening
     * the file.
     */
    suspend fun downloadAndOpenVideo(fileInfo: Attachment, fileName: String, fileType: String) {
        try {
            // download into the cache dir before opening
            val resolved = MatrixConfigManager.session?.contentUrlResolver?.resolveFullSize(fileInfo.url)
            val request = Request.Builder().url(resolved.toString()).build()
            val response = HttpClientProvider.get().newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // A non-2xx response is not written to cache; the file is queued to
                // DownloadManager instead, passing the unresolved URL, which downloadMedia
                // resolves itself.
                withContext(Dispatchers.Main) { downloadMedia(fileInfo.url, fileName) }
                return
            }
            val inputStream = response.body?.byteStream()
            val context = NotificationHandler.appContext
            val cacheDir = context.cacheDir
            // Same directory as getMediaCacheDir, so a file written here under a matching name is
            // reused by the cache lookup in downloadAndOpenMedia.
            val mediaCacheDir = File(cacheDir, "chat_media_cache")
            if (!mediaCacheDir.exists()) {
                mediaCacheDir.mkdirs()
            }
            val cacheFile = File(mediaCacheDir, fileName)
            // Rejects names that resolve outside the cache directory: for fileName "../x" the
            // canonical path lands in the parent of chat_media_cache, and the SecurityException is
            // caught below, falling back to downloadMedia.
            if (!cacheFile.canonicalPath.startsWith(mediaCacheDir.canonicalPath + File.separator)) {
                inputStream?.close()
                throw SecurityException("Invalid file name: $fileName")
            }
            // Both streams are closed by use even when the copy throws.
            inputStream?.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                }
            }
            withContext(Dispatchers.Main) { openFileWithViewer(cacheFile, fileType) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { downloadMedia(fileInfo.url, fileName) }
        }
    }


    /**
     * Hands the transfer to the system DownloadManager, which saves into the public Downloads
     * folder and shows its own notification; nothing is written to the app cache. An unresolvable
     * or empty URL only shows a not-found toast.
     */
    fun downloadMedia(url:String?, name:String?){
        val fullUrl = MatrixConfigManager.session?.contentUrlResolver?.resolveFullSize(url)
        if(!fullUrl.isNullOrEmpty()){
            val request = DownloadManager.Request(Uri.parse(fullUrl))
            // Keeps only the last path segment of the given name; null, empty, "." or ".." become
            // "file".
            val fileName = baseFileName(name) ?: "file"
            // Set the title of the download notification
            request.setTitle(fileName)
            // Show the download notification while running and after completion
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Save the file in the public Downloads directory
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val context = EvrizoApplication.appContext
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // The toast is posted to the main thread, so this method can be called from a
            // background thread.
            EvrizoApplication.runOnMainThread {
                Toast.makeText(EvrizoApplication.appContext, R.string.downloading_title, Toast.LENGTH_SHORT).show()
            }
        }
        else{
            EvrizoApplication.runOnMainThread {
                Toast.makeText(EvrizoApplication.appContext, R.string.not_found_title, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Creates chat_media_cache under the app cache directory on first use; the image and video
     * paths of downloadAndOpenMedia place their files here.
     */
    fun getMediaCacheDir(): File {
        val context = NotificationHandler.appContext
        val cacheDir = File(context.cacheDir, "chat_media_cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Maps a timeline event to the Attachment subtype for its message type: images give
     * ImageFileInfo, videos give VideoMediaContent with thumbnail details, files give a plain
     * Attachment, and other events give null. If the content fails to parse, an empty object of
     * that type is still returned; missing dimensions, durations and thumbnail sizes default to 0.
     */
    fun createMediaContent(c0:TimelineEvent):Attachment?{
        when{
            c0.root.isImageMessage() -> {
                val media = ImageFileInfo(0, 0)
                val imageMessageContent = c0.root.content.toModel<MessageImageContent>()
                imageMessageContent?.let {
                    AppLogger.log(3, "FileData", "messageImageContent $it")
                    media.url = it.url
                    media.mimetype = it.mimeType
                    media.body = it.body
                    media.filename = it.getFileName()
                    media.size = it.info?.size
                    media.height = it.info?.height ?: 0
                    media.width = it.info?.width ?: 0
                }
                return media
            }
            c0.root.isVideoMessage() -> {
                val media = VideoMediaContent()
                val videoMessageContent = c0.root.content.toModel<MessageVideoContent>()
                videoMessageContent?.let {
                    AppLogger.log(3, "FileData", "videoMessageContent $it")
                    media.url = it.url
                    media.mimetype = it.mimeType
                    media.size = it.videoInfo?.size
                    media.height = it.videoInfo?.height ?: 0
                    media.width = it.videoInfo?.width ?: 0
                    media.body = it.body
                    media.duration = it.videoInfo?.duration ?: 0
                    media.filename = it.getFileName()
                    media.thumbnail.url = it.videoInfo?.thumbnailUrl
                    media.thumbnail.mimetype = it.videoInfo?.thumbnailInfo?.mimeType
                    media.thumbnail.height = it.videoInfo?.thumbnailInfo?.height ?: 0
                    media.thumbnail.width = it.videoInfo?.thumbnailInfo?.width ?: 0
                    media.thumbnail.size = it.videoInfo?.thumbnailInfo?.size ?: 0
                }
                return media
            }
            c0.root.isFileMessage() -> {
                val media = Attachment()
                val imageMessageContent = c0.root.content.toModel<MessageFileContent>()
                imageMessageContent?.let {
                    AppLogger.log(3, "FileData", "messageFileContent $it")
                    media.url = it.url
                    media.mimetype = it.mimeType
                    media.body = it.body
                    media.filename = it.fileName
                    // Size is set only when file info exists; otherwise the Attachment keeps its
                    // default size.
                    it.info?.let { info -> media.size = info.size }
                }
                return media
            }
            else ->{
                return null
            }
        }
    }

    /**
     * Opens the file in whichever app handles mimeType, via an ACTION_VIEW intent carrying a
     * FileProvider content URI. NEW_TASK is needed because the application context, not an
     * activity, starts it; the read grant lets the viewer open the URI.
     */
    fun openFileWithViewer(file: File, mimeType: String?) {
        val context = NotificationHandler.appContext
        // The authority has to match the manifest's FileProvider, or getUriForFile
        // throws.
        val fileUri = FileProvider.getUriForFile(context, "com.evrizo.mobile.android.evrizo.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, mimeType)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no installed app handles this data and type, a toast is shown instead of
            // starting the intent.
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            } else {
                Toast.makeText(context, "No application available to view the file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens an attachment in an external viewer, reusing its cached copy when present and
     * otherwise fetching it. With no usable network nothing is fetched and a toast is shown.
     */
    fun downloadAndOpenMedia(c:Attachment){
        val pair = when{
            // Fixed fallback name and viewer MIME type per kind; images and videos open with
            // wildcard types, other files with their own mimetype.
            c is ImageFileInfo -> Pair("cached_image.jpg","image/*")
            c is VideoMediaContent -> Pair("cached_video.mp4","video/*")
            else -> Pair("cached_file",c.mimetype)
        }

        val CACHED_FILE_NAME  = pair.first
        val CACHED_FILE_MIME_TYPE = pair.second

        val eventId = c.url?.let { it.substringAfterLast("/", it) } // Last path segment of the media URL
        val cacheFileName = when{
            c is ImageFileInfo -> {
                // Unknown or null image types fall back to jpg, e.g. image/gif gives
                // image_AbCd.jpg.
                val extension = when (c.mimetype?.lowercase(Locale.ROOT)) {
                    "image/jpeg", "image/jpg" -> "jpg"
                    "image/png" -> "png"
                    "image/webp" -> "webp"
                    else -> "jpg"
                }
                "image_$eventId.$extension"
            }
            c is VideoMediaContent -> {
                // Maps common video MIME types to their extension; anything unlisted, or null,
                // gets mp4.
                val extension = when (c.mimetype?.lowercase(Locale.ROOT)) {
                    "video/mp4" -> "mp4"
                    "video/3gpp" -> "3gp"
                    "video/3gpp2" -> "3g2"
                    "video/x-matroska" -> "mkv"
                    "video/ogg" -> "ogg"
                    "video/quicktime" -> "mov"
                    "video/x-msvideo" -> "avi"
                    "video/x-ms-wmv" -> "wmv"
                    "video/x-ms-asf" -> "asf"
                    "video/x-flv" -> "flv"
                    "video/webm" -> "webm"
                    "video/x-ms-wm" -> "wm"
                    "video/mpeg" -> "mpeg"
                    else -> "mp4"
                }
                "video_$eventId.$extension"
            }
            else -> {
                // Other files keep their own base name, e.g. "docs/report.pdf" becomes report.pdf;
                // a null, empty, "." or ".." name becomes file_ plus the last URL segment.
                baseFileName(c.filename).takeUnless { TextUtils.isEmpty(it) } ?: "file_$eventId"
            }
        }

        val cacheFile = File(getMediaCacheDir(), cacheFileName)

        // A cached copy is reused only when its name differs from the kind's fixed fallback name;
        // otherwise the media is fetched again.
        if (cacheFile.exists() && cacheFileName !=CACHED_FILE_NAME) {
            openFileWithViewer(cacheFile, CACHED_FILE_MIME_TYPE)
        } else {
            val context = EvrizoApplication.appContext
            // The network check only guards fresh downloads; cached files open offline.
            if (!AppUtils.isNetworkUsable(context))
            {
                Toast.makeText(NotificationHandler.appContext, R.string.err_no_internet_connection, Toast.LENGTH_SHORT).show()
            }
            else if (c is ImageFileInfo) {
                // Coil loads the full-size image, then onSuccess re-encodes it as JPEG at quality
                // 100 into the cache file and opens that file; a failed load has no handler, so
                // nothing is shown.
                val request = ImageRequest.Builder(NotificationHandler.appContext)
                    .data(MatrixConfigManager.session?.contentUrlResolver?.resolveFullSize(c.url))
                    .target(
                        onSuccess = { result ->
                            val bitmap = result.toBitmap()
                            FileOutputStream(File(getMediaCacheDir(), cacheFileName)).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            }
                            openFileWithViewer(File(getMediaCacheDir(), cacheFileName), CACHED_FILE_MIME_TYPE)
                        },
                    )
                    .build()
                SingletonImageLoader.get(EvrizoApplication.appContext).enqueue(request)
            } else if (c is VideoMediaContent) {
                // This method is not suspending, so the call resolves to the private overload,
                // which runs the download on its own IO coroutine.
                downloadAndOpenVideo(c, cacheFileName, CACHED_FILE_MIME_TYPE)
            } else {
                // Other files are not cached; DownloadManager saves them to public Downloads under
                // cacheFileName.
                downloadMedia(c.url,cacheFileName)
            }
        }
    }

    /**
     * Returns the part after the last '/', or null when that part is null, empty, "." or "..";
     * e.g. "a/b/" gives "" and so null.
     */
    private fun baseFileName(name: String?): String? {
        val base = name?.substringAfterLast('/')
        return base.takeUnless { it.isNullOrEmpty() || it == "." || it == ".." }
    }

    private fun downloadAndOpenVideo(media: VideoMediaContent, fileName: String, mimeType: String?) {
        // Starts a fresh coroutine scope not tied to any lifecycle, so the copy continues after
        // the caller returns. An unresolvable URL ends it silently; an IOException deletes the
        // partial file so the cache check in downloadAndOpenMedia will not later open it.
        CoroutineScope(Dispatchers.IO).launch {
            val fullUrl = MatrixConfigManager.session?.contentUrlResolver?.resolveFullSize(media.url)
                ?: return@launch
            val file = File(getMediaCacheDir(), fileName)
            try {
                // Store the video in the media cache before opening it
                URL(fullUrl).openStream().use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                file.delete()
                return@launch
            }
            // The viewer starts on Main only after the file is fully written and closed.
            withContext(Dispatchers.Main) {
                openFileWithViewer(file, mimeType)
            }
        }
    }

    /**
     * Sends the picked file (an image from the chat input's attachment) to the room: its name and
     * type come from the content resolver, else from the URI's last segment and its extension.
     * Returns the homeserver's event id, or null without a room.
     */
    suspend fun sendMedia(context: Context, room: Room?, uri: Uri): String? {
        val resolver = context.contentResolver
        // A failing or empty query yields null, leaving the URI's last segment as the name.
        val displayName = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        val fileName = baseFileName(displayName ?: uri.lastPathSegment) ?: "file"
        // The resolver's type wins; otherwise the lower-cased extension is looked up, e.g.
        // "Photo.PNG" gives image/png, and anything unknown is sent as application/octet-stream.
        val mimeType = resolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase(Locale.ROOT))
            ?: "application/octet-stream"
        return room?.sendService()?.sendMedia(uri, mimeType, fileName)
    }

    @JvmStatic
    fun saveProfileImage(application: EvrizoApplication, bitmap: Bitmap, fileName:String): Uri? {
        // Get the app-specific directory
        val storageDir = File(application.cacheDir, "profile_images")
        storageDir.mkdirs()

        // Create the file
        val imageFile = File(storageDir, fileName)

        try {
            // Save the bitmap to the file
            val out = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()

            // Return the Uri of the file
            return FileProvider.getUriForFile(
                application,
                "com.evrizo.mobile.android.evrizo.fileprovider",
                imageFile
            )
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
