/*
 * Sends one Volley request for a single contact and bridges its outcome into an RxJava observable.
 * On subscribe it builds the contact's URL and puts the request on the RequestQueue held as the
 * second element of the manager. On success it invalidates the cached contact list, emits the
 * response if there is one and completes. Failures reach the same emitter as errors through the
 * error listener.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.net.Uri;

import com.android.volley.Response;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

public final class ContactDetailsPublisher implements ObservableOnSubscribe<Object> {
    public final ContactDTO contact;
    public final ContactsManager2 queueHolder;

    public ContactDetailsPublisher(ContactsManager2 contactsManager2, ContactDTO contactDTO) {
        this.queueHolder = contactsManager2;
        this.contact = contactDTO;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {
        String id = this.contact.getId();
        Uri uri = ApiUrls.buildContactListUrl();
        // With a null base URL the request goes to Uri.EMPTY. Otherwise the contact id is appended
        // as the last path segment, e.g. a base of /list with id 42 gives /list/42.
        String url = (uri == null ? Uri.EMPTY : uri.buildUpon().appendPath(id).build()).toString();
        Response.Listener listener = new Response.Listener<Object>() {
            // The contacts URI built with a null argument is the cache key. Passing false to
            // Volley's invalidate marks that entry stale instead of removing it, so the next read
            // of the list is refreshed.
            @Override
            public final void onResponse(Object response) {
                ((RequestQueue) ((Pair2) ContactDetailsPublisher.this.queueHolder).second).getCache().invalidate(ContactsManager2.endpoints.contactsUri(null).toString(), false);
                Emitter observer = emitter;
                // A null body still completes the stream, just without an item.
                if (response != null) {
                    observer.onNext(response);
                }
                observer.onComplete();
            }
        };
        ContactErrorListener errorListener = new ContactErrorListener(emitter);
        // Method code 2 is Volley's PUT. Both TTL arguments are zero.
        ContactRequest contactRequest = new ContactRequest(2, url, listener, errorListener, 0L, 0L);
        ((RequestQueue) ((Pair2) this.queueHolder).second).add(contactRequest);
    }
}
