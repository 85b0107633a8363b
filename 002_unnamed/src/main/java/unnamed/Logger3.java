package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the back end's contact list: each entry of its "contacts" array becomes the provider's
 * values of one contact, given to the writer; an entry that can't be read is reported by flush.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static void parseContacts(String json, ContentValuesWriter writer) throws JSONException {
        JSONArray contacts = new JSONObject(json).optJSONArray("contacts");
        if (contacts == null) {
            return;
        }
        Gson gson = new Gson();
        for (int i = 0; i < contacts.length(); i++) {
            try {
                ContactDTO contact = gson.fromJson(contacts.getJSONObject(i).toString(), ContactDTO.class);
                writer.write(contact.toContentValues());
            } catch (JSONException | JsonParseException e) {
                writer.flush();
            }
        }
    }
}
