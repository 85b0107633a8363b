/*
 * Produces a contact's photo for Rx each time a subscriber subscribes. It looks the contact up by
 * number, reads its id, loads the photo through ContactProvider, then emits the Bitmap once and
 * completes. Every failure is sent as a VolleyError.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.android.volley.VolleyError
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.permissions.PermissionsHandler
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ContactPhotoLoader : ObservableOnSubscribe<Any> {
    /**
     * Stored as Any? and cast back inside subscribe.
     */
    val context: Any?
    val contactNumber: Any?

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val context = this.context as Context?
        if (context == null || !PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().contactsPermissions)) {
            // Also taken when PermissionsHandler.hasAllPermissions returns false for the contacts
            // permissions. tryOnError skips the error if the subscriber has already disposed.
            emitter.tryOnError(VolleyError("no context"))
            return
        }
        // The query runs outside the try, so an exception it throws is not caught here.
        val contact = ContactProvider.getInstance().queryContacts(context, contactNumber as String?)
        try {
            if (contact.moveToFirst()) {
                // The id is read while the cursor is still open, because its data can't be read
                // after close.
                val id = AppUtils.getStringColumn(contact, "id")
                contact.close()
                val photo: Bitmap? = ContactProvider.getInstance().getContactPhoto(context, id)
                if (photo == null) {
                    emitter.tryOnError(VolleyError("no photo"))
                    return
                }
                emitter.onNext(photo)
                emitter.onComplete()
            } else {
                contact.close()
                emitter.tryOnError(VolleyError("not found"))
            }
        } catch (e: NumberFormatException) {
            emitter.tryOnError(VolleyError(e.message))
            return
        } catch (e: NullPointerException) {
            emitter.tryOnError(VolleyError(e.message))
            return
        } finally {
            // Runs on every path once the query has returned, including the early returns and the
            // caught exceptions.
            contact.close()
        }
    }

    constructor(context: Context?, contactNumber: String) {
        this.context = context
        this.contactNumber = contactNumber
    }
}
