package com.evrizo.mobile.android.rx.services.contacts

import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.StringRequest
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.database.dao.ContactDao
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
        fun getContactDao(): ContactDao
    }

    /** Marks as favorites the stored contacts the buddy list holds, and no others. */
    @JvmStatic
    suspend fun syncFavorites(query: String) = withContext(Dispatchers.IO) {
        var uri = ApiUrls.buildBuddyListUrl() ?: throw IOException("No buddy list address")
        if (query.isNotEmpty()) {
            uri = uri.buildUpon().appendQueryParameter("query", query).build()
        }
        val future = RequestFuture.newFuture<String>()
        EvrizoApplication.instance.networkManager.requestQueue.add(object : StringRequest(Request.Method.GET, uri.toString(), future, future) {
            override fun getHeaders(): MutableMap<String, String> =
                hashMapOf("Accept" to "application/json", "Authorization" to ApiUrls.getAuthorizationHeader())
        })
        val contacts = JSONObject(future.get(30, TimeUnit.SECONDS)).optJSONArray("contacts")
        val favorites = HashSet<String>()
        for (i in 0 until (contacts?.length() ?: 0)) {
            favorites.add(contacts!!.getJSONObject(i).optString("id"))
        }
        val dao = EntryPointAccessors.fromApplication(EvrizoApplication.appContext, ContactDaoEntryPoint::class.java).getContactDao()
        for (contact in dao.getAllContacts()) {
            val favorite = contact.id in favorites
            if (contact.favorite != favorite) {
                dao.upsertAllContact(contact.copy(favorite = favorite))
            }
        }
    }
}
