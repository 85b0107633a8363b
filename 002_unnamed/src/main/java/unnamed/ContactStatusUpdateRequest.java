/*
 * Sends a contact's new status to the server and reports the outcome through an RxJava emitter. On
 * subscribe it builds a JSON body holding the status enum name and derives the update URL from the
 * values in ApiUrls. It then adds a Volley POST request to the RequestQueue kept in
 * requestHost.second. ContactUpdateSuccessListener and ContactUpdateErrorListener receive the
 * reply and forward it to the same emitter, so the Observable ends only when Volley calls one of
 * them.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactStatusUpdateRequest implements ObservableOnSubscribe<JSONObject> {
    public final ContactsManager2 requestHost;
    public final ContactStatus status;
    public final String contactId;

    public ContactStatusUpdateRequest(ContactsManager2 contactsManager2, ContactStatus contactStatus, String str) {
        this.requestHost = contactsManager2;
        this.status = contactStatus;
        this.contactId = str;
    }

    @Override // unnamed.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<JSONObject> cancellableEmitter) {
        JSONObject jSONObject = new JSONObject();
        try {
            // The body becomes {"contactStatus": <enum name>}; a JSONException is only printed,
            // which leaves the body without the status.
            jSONObject.put("contactStatus", this.status.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built only when domain, server address and ticket are all non-empty, giving
        // <server>/api/contacts/update/<domain>/<user name>?jsonver=2; otherwise null.
        Uri updateUri = !TextUtils.isEmpty(ApiUrls.getUserDomain())
                && !TextUtils.isEmpty(ApiUrls.getServerAddress())
                && !TextUtils.isEmpty(ApiUrls.getTicket())
                ? Uri.parse(ApiUrls.getServerAddress().concat("/api/contacts/update/")).buildUpon()
                        .appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName())
                        .appendQueryParameter("jsonver", "2").build()
                : null;
        // The contact id becomes the last path segment; Uri.EMPTY takes the place of a missing
        // base URL so toString can still be called.
        Uri uri = updateUri == null ? Uri.EMPTY : updateUri.buildUpon().appendPath(this.contactId).build();
        // Method 1 is Volley's POST.
        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(1, uri.toString(), jSONObject, new ContactUpdateSuccessListener(cancellableEmitter), new ContactUpdateErrorListener(cancellableEmitter));
        ((RequestQueue) this.requestHost.second).add(request);
    }
}
