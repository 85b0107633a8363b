/*
 * Handles a failed contact delete request from Volley by telling the app through broadcasts
 * limited to its own package. A 4xx status sends an HTTP_ERROR broadcast naming this class and the
 * code, and stops there. Any other outcome, including a missing response, sends a
 * CONTACT_DELETE_STATE broadcast for the contact and then asks the contacts manager to post an
 * update for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.EvrizoApplication;

public final class ContactDeleteErrorListener implements Response.ErrorListener {
    public final ContactsManager contactsManager;
    public final String contactId;

    public ContactDeleteErrorListener(ContactsManager contactsManager, String contactId) {
        this.contactsManager = contactsManager;
        this.contactId = contactId;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse;
        // Stays 0 when there is no error object or no network response, such as a timeout, which
        // routes to the state branch below; 404 takes the HTTP_ERROR branch, 500 the state branch.
        int statusCode = 0;
        if (volleyError != null && (networkResponse = volleyError.networkResponse) != null) {
            statusCode = networkResponse.statusCode;
        }
        if (statusCode >= 400 && statusCode < 500) {
            Context context = EvrizoApplication.getAppContext();
            Intent intent = new Intent("HTTP_ERROR");
            intent.setPackage(context.getPackageName());
            intent.putExtra("HTTP_ERROR", ContactDeleteErrorListener.class.getName());
            intent.putExtra("HTTP_ERROR_CODE", statusCode);
            EvrizoApplication.getAppContext().sendBroadcast(intent);
            return;
        }
        Context context = EvrizoApplication.getAppContext();
        Intent intent = new Intent("CONTACT_DELETE_STATE");
        intent.setPackage(context.getPackageName());
        intent.putExtra("contact_id", this.contactId);
        intent.putExtra("state", 258);
        EvrizoApplication.getAppContext().sendBroadcast(intent);
        this.contactsManager.postContactUpdate(this.contactId, true);
    }
}
