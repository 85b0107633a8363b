/*
 * Handles a JSON contact response. A null response is ignored. Otherwise it first prepares the
 * contacts manager's search, then turns the JSON into a contact DTO through Gson and from there
 * into content values. It copies the phone number array in as a JSON string and hands the values
 * to a private contact sink built around this listener.
 */
package unnamed;

import android.content.ContentValues;

import com.android.volley.Response;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactsResponseListener implements Response.Listener<JSONObject> {
    public final EvrizoApplication application;

    public ContactsResponseListener(EvrizoApplication evrizoApplication) {
        this.application = evrizoApplication;
    }

    @Override
    public final void onResponse(JSONObject jsonResponse) {
        EvrizoApplication evrizoApplication = this.application;
        JSONObject response = jsonResponse;
        if (response != null) {
            ContactsManager2 contactsManager = ContactsManager2.getInstance(evrizoApplication);
            contactsManager.prepareSearch(null, false);
            PrivateContactSink privateContactSink = new PrivateContactSink(this);
            ContentValues contentValues = new ContentValues();
            try {
                // If reading the phone number array throws, the exception is only printed and the
                // values Gson already produced are still written, just without phoneNumbers.
                contentValues = new Gson().fromJson(response.toString(), ContactDTO.class).toContentValues();
                if (response.has("phoneNumbers")) {
                    contentValues.put("phoneNumbers", response.getJSONArray("phoneNumbers").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            privateContactSink.write(contentValues);
        }
    }
}
