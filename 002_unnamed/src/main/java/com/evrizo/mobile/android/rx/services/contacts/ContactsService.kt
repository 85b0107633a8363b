/*
 * Talks to the back end's buddy list and contact directory over the app's Volley queue. Each call
 * blocks an IO-dispatcher thread on a RequestFuture for at most 30 seconds. syncFavorites turns
 * the buddy list into a set of ids and rewrites the favorite flag of the contacts stored through
 * ContactDao. getContactFlow parses one directory entry with Gson. Both requests carry a JSON
 * Accept header and the current authorization header.
 */
package com.evrizo.mobile.android.rx.services.contacts

import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.StringRequest
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.database.dao.ContactDao
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.android.volley.VolleyError
import com.google.gson.Gson
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The user's favorites (the buddy list) on the back end. */
object ContactsService {

    /** The entry point through which the app's component hands out the contacts table. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContactDaoEntryPoint {
        /**
         * Fetched through EntryPointAccessors on each sync, because an object cannot take injected
         * constructor arguments.
         */
        fun getContactDao(): ContactDao
    }

    /** Marks as favorites the stored contacts the buddy list holds, and no others. */
    @JvmStatic
    suspend fun syncFavorites(query: String) = withContext(Dispatchers.IO) {
        var uri = ApiUrls.buildBuddyListUrl() ?: throw IOException("No buddy list address")
        // A non-empty query narrows the list on the back end, so the update rule below then only
        // adds favorites.
        if (query.isNotEmpty()) {
            uri = uri.buildUpon().appendQueryParameter("query", query).build()
        }
        // The future is both listener and error listener, so get returns the body or throws
        // ExecutionException wrapping the Volley error.
        val future = RequestFuture.newFuture<String>()
        EvrizoApplication.instance.networkManager.requestQueue.add(object : StringRequest(Request.Method.GET, uri.toString(), future, future) {
            override fun getHeaders(): MutableMap<String, String> =
                hashMapOf("Accept" to "application/json", "Authorization" to ApiUrls.getAuthorizationHeader())
        })
        val contacts = JSONObject(future.get(30, TimeUnit.SECONDS)).optJSONArray("contacts")
        val favorites = HashSet<String>()
        for (i in 0 until (contacts?.length() ?: 0)) {
            // The loop runs only when contacts is not null, since a null array gives the range 0
            // until 0. An entry without an id adds an empty string.
            favorites.add(contacts!!.getJSONObject(i).optString("id"))
        }
        val dao = EntryPointAccessors.fromApplication(EvrizoApplication.appContext, ContactDaoEntryPoint::class.java).getContactDao()
        for (contact in dao.getAllContacts()) {
            val favorite = contact.id in favorites
            // A contact is written when its flag differs, but a flag is removed only on an
            // unfiltered list. Example: A is stored as a favorite and B is not, and query "b"
            // returns only B. B becomes a favorite and A is left as it is.
            if (contact.favorite != favorite && (favorite || query.isEmpty())) {
                dao.upsertAllContact(contact.copy(favorite = favorite))
            }
        }
    }

    /** The contact of this id from the back end's directory; null when the back end has none. */
    @JvmStatic
    fun getContactFlow(id: String, useCache: Boolean): Flow<ContactDTO?> = flow {
        emit(withContext(Dispatchers.IO) {
            val uri = ApiUrls.buildContactInfoV1UserUrl() ?: throw IOException("No contact info address")
            val future = RequestFuture.newFuture<String>()
            val request = object : StringRequest(Request.Method.GET, uri.buildUpon().appendPath(id).build().toString(), future, future) {
                override fun getHeaders(): MutableMap<String, String> =
                    hashMapOf("Accept" to "application/json", "Authorization" to ApiUrls.getAuthorizationHeader())
            }
            // useCache decides whether Volley may answer from, and store into, its response cache.
            request.setShouldCache(useCache)
            EvrizoApplication.instance.networkManager.requestQueue.add(request)
            try {
                Gson().fromJson(future.get(30, TimeUnit.SECONDS), ContactDTO::class.java)
            } catch (e: ExecutionException) {
                // Only a 404 gives null; every other failure, and a timeout from get, reaches the
                // collector.
                if ((e.cause as? VolleyError)?.networkResponse?.statusCode == 404) null else throw e
            }
        })
    }
}
