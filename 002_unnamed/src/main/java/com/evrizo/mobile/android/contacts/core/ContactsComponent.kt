/*
 * Fetches one contact's details, and optionally its picture, from the back end over the
 * application's shared Volley request queue, with each request carrying JSON accept and
 * authorization headers. The suspend function getContactWithImageById does its blocking waits on
 * the IO dispatcher. launchContactWithImage runs it in the component's scope and reports the
 * result or the failure to an RxJava emitter. The component is handed out through the Hilt entry
 * point it declares.
 */
package com.evrizo.mobile.android.contacts.core

import android.graphics.Bitmap
import android.net.Uri
import com.android.volley.Request
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.StringRequest
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.database.dao.ContactDao
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks contacts up on the back end's contact info service, in the scope it is given.
 */
class ContactsComponent(val contactDao: ContactDao, val scope: CoroutineScope) {

    /** The entry point through which the app's component hands out its contacts component. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContactsComponentFactory {
        fun create(): ContactsComponent
    }

    /** The contact's details, and its picture when asked and when it has one. */
    suspend fun getContactWithImageById(contactId: String, withImage: Boolean): ContactInfoWithImage =
        withContext(Dispatchers.IO) {
            // Without a configured contact info URL, it fails at once with IOException, before any
            // request.
            val base = ApiUrls.buildContactInfoV1UserUrl() ?: throw IOException("No contact info address")
            // The contact id is appended as a path segment and includeFields=true is added; for
            // example, id 42 gives base/42?includeFields=true.
            val url = base.buildUpon().appendPath(contactId).appendQueryParameter("includeFields", "true").build()
            // The future serves as both listener and error listener, so a server error surfaces as
            // an ExecutionException from get.
            val future = RequestFuture.newFuture<String>()
            queue(object : StringRequest(Request.Method.GET, url.toString(), future, future) {
                override fun getHeaders(): MutableMap<String, String> = authorized()
            })
            // Waits up to 30 seconds; a timeout throws TimeoutException out of this function, and
            // so fails the whole lookup.
            val contact = Gson().fromJson(future.get(30, TimeUnit.SECONDS), ContactDTO::class.java)
            var image: Bitmap? = null
            val imageUri = contact.getImageUri()
            // The picture is fetched only when it was asked for and the contact has a non-empty
            // image URI.
            if (withImage && imageUri.isNotEmpty()) {
                val imageFuture = RequestFuture.newFuture<Bitmap>()
                // A maximum width and height of 0 request the picture at full size, decoded as
                // ARGB_8888.
                queue(object : ImageRequest(imageUri, imageFuture, 0, 0, null, Bitmap.Config.ARGB_8888, imageFuture) {
                    override fun getHeaders(): MutableMap<String, String> = authorized()
                })
                // A failed or slow picture, past 30 seconds, leaves image null, so the details are
                // still returned.
                image = runCatching { imageFuture.get(30, TimeUnit.SECONDS) }.getOrNull()
            }
            ContactInfoWithImage(contact, image)
        }

    /** Emits the contact with its picture, then completes; disposing the emitter's subscription cancels the job. */
    fun launchContactWithImage(contactId: String, withImage: Boolean, emitter: ObservableEmitter<Any>): Job =
        scope.launch {
            try {
                // The value is emitted before completion; any exception from the fetch becomes the
                // emitter's error through tryOnError, which does nothing once the subscriber has
                // disposed.
                emitter.onNext(getContactWithImageById(contactId, withImage))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }

    private fun authorized(): MutableMap<String, String> =
        hashMapOf("Accept" to "application/json", "Authorization" to ApiUrls.getAuthorizationHeader())

    private fun queue(request: Request<*>) {
        // Every request goes through the application's single network request queue.
        EvrizoApplication.instance.networkManager.requestQueue.add(request)
    }
}
