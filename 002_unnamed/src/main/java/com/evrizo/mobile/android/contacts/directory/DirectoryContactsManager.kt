package com.evrizo.mobile.android.contacts.directory

import android.net.Uri
import androidx.room.withTransaction
import com.android.volley.Request
import com.android.volley.Response
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.database.EvrizoDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.AppLogger
import unnamed.DirectoryContact
import unnamed.DirectoryContactsErrorListener
import unnamed.DirectoryContactsPageErrorListener
import unnamed.DirectoryContactsPageListener
import unnamed.fetchWithRetryRequest

/**
 * The company directory's contacts as chat needs them: the directory's source (kept as
 * DirectorySourceId) and its contacts, with each one's chat user (uepId), in directory_contacts,
 * where a contact's chat is started from (EvrizoChatsManager, ChatListViewModel). Run on each user
 * configuration, after the full directory sync (AllContactsSyncWorker). Requests carry the user's
 * ticket; Volley answers on the main thread.
 */
class DirectoryContactsManager(private val database: EvrizoDatabase) {

    /** The directory's sources ({server}/api/contacts/directory/{domain}/sources); null when they can't be had (logged). */
    suspend fun getDirectorySources(): List<DirectorySource>? {
        val url = directoryUri()?.buildUpon()?.appendPath("sources")?.build()?.toString() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val request = fetchWithRetryRequest(Request.Method.GET, url, DirectorySources::class.java,
                Response.Listener { response -> continuation.resume(response.sources.orEmpty()) },
                DirectoryContactsErrorListener(continuation))
            continuation.invokeOnCancellation { request.cancel() }
            EvrizoApplication.instance.networkManager.requestQueue.add(request)
        }
    }

    /**
     * A source's contacts ({server}/api/contacts/directory/{domain}/sources/{sourceId}?index=&items=,
     * from the 1-based index), page after page: each page sends all the contacts gathered so far (a
     * slow collector gets the latest list); a page shorter than PAGE_SIZE is the last. A failed page
     * sends an empty list and ends them.
     */
    fun getDirectoryContacts(sourceId: String): Flow<List<DirectoryContact>> = callbackFlow {
        val source = directoryUri()?.buildUpon()?.appendPath("sources")?.appendPath(sourceId)?.build()
        if (source == null) {
            close()
            return@callbackFlow
        }
        val tag = Any()
        val queue = EvrizoApplication.instance.networkManager.requestQueue
        val errorListener = DirectoryContactsPageErrorListener(channel)
        lateinit var listener: DirectoryContactsPageListener
        fun request(index: Int) {
            val url = source.buildUpon().appendQueryParameter("index", index.toString())
                .appendQueryParameter("items", PAGE_SIZE.toString()).build().toString()
            queue.add(fetchWithRetryRequest(Request.Method.GET, url, DirectoryContact::class.java, listener, errorListener).setTag(tag))
        }
        listener = DirectoryContactsPageListener(channel) { page, gathered ->
            if (page.contacts.size < PAGE_SIZE) channel.close() else request(gathered + 1)
        }
        request(1)
        awaitClose { queue.cancelAll(tag) }
    }.buffer(Channel.CONFLATED)

    /**
     * The directory's first source becomes DirectorySourceId, and its contacts replace those stored;
     * nothing is replaced when the sources or the contacts can't be had.
     */
    suspend fun sync() {
        val sourceId = getDirectorySources()?.firstNotNullOfOrNull { it.sourceId?.takeIf(String::isNotEmpty) } ?: return
        mobileConfig().setString(MobileConfig.Keys.DirectorySourceId, sourceId)
        val contacts = getDirectoryContacts(sourceId).lastOrNull().orEmpty().mapNotNull { it.toEntity(sourceId) }
        if (contacts.isEmpty()) return
        val dao = database.directoryDao()
        database.withTransaction {
            dao.deleteAllContacts()
            dao.insertContacts(contacts)
        }
        AppLogger.log(3, TAG, "${contacts.size} contacts of the directory's source $sourceId stored")
    }

    /** {server}/api/contacts/directory/{domain}; null until the device is activated. */
    private fun directoryUri(): Uri? {
        if (ApiUrls.getServerAddress().isEmpty() || ApiUrls.getUserDomain().isEmpty() || ApiUrls.getTicket().isEmpty()) return null
        return Uri.parse(ApiUrls.getServerAddress() + "/api/contacts/directory/").buildUpon().appendPath(ApiUrls.getUserDomain()).build()
    }

    private fun mobileConfig(): MobileConfig = MobileConfig.instance ?: MobileConfig().also { MobileConfig.instance = it }

    companion object {
        private const val TAG = "DirectoryContactsManager"
        const val PAGE_SIZE = 200
    }
}
