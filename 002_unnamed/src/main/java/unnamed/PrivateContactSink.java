/*
 * Writes one private contact from a set of ContentValues into the contacts provider, then links
 * matching call history rows to it. Phone numbers arrive as a JSON array string under
 * "phoneNumbers". They are taken out of the values before the insert and used only to select
 * history rows by number. A JSON parse failure is printed and otherwise ignored, and flush only
 * logs a parse error.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.providers.ContactsProvider;

import org.json.JSONArray;
import org.json.JSONException;

public final class PrivateContactSink implements ContentValuesWriter {
    public final ContactsResponseListener host;

    public PrivateContactSink(ContactsResponseListener contactsListener) {
        this.host = contactsListener;
    }

    @Override // unnamed.ContentValuesWriter
    public final void write(ContentValues contentValues) {
        JSONArray jSONArray;
        Context ctx = this.host.application;
        try {
            if (contentValues.containsKey("phoneNumbers")) {
                jSONArray = new JSONArray(contentValues.getAsString("phoneNumbers"));
                // The numbers are removed so they are not stored as a contact column in the insert
                // below.
                contentValues.remove("phoneNumbers");
            } else {
                jSONArray = null;
            }
            // The contact is marked as updating and inserted at the contacts URI with its id
            // appended as the last path segment.
            contentValues.put("vcardSync", ContactsProvider.SyncState.UPDATING.name());
            ctx.getContentResolver().insert(Uri.withAppendedPath(ContactsProvider.contactsUri, contentValues.getAsString("id")), contentValues);
            // History is touched only when at least one number was supplied; a missing key or an
            // empty array skips it.
            if (jSONArray != null && jSONArray.length() > 0) {
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("contactId", contentValues.getAsString("id"));
                String asString = contentValues.getAsString("fname");
                // The display name is "fname lname" when a non-empty last name exists, otherwise
                // just the first name.
                if (contentValues.containsKey("lname")) {
                    String asString2 = contentValues.getAsString("lname");
                    if (!TextUtils.isEmpty(asString2)) {
                        asString = asString + " " + asString2;
                    }
                }
                contentValues2.put("displayName", asString);
                String[] strArr = new String[jSONArray.length()];
                String str = "";
                // For two numbers this builds the selection "number = ? OR number = ?", with the
                // two numbers as its arguments in order.
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    strArr[i2] = jSONArray.getJSONObject(i2).getString("phoneNumber");
                    str = str + "number = ?";
                    if (i2 + 1 < jSONArray.length()) {
                        str = str + " OR ";
                    }
                }
                // Every matching history row gets the contact id and display name, and observers
                // of the history URI are then notified.
                ctx.getContentResolver().update(ContactsProvider.historyUri, contentValues2, str, strArr);
                ctx.getContentResolver().notifyChange(ContactsProvider.historyUri, null);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override // unnamed.ContentValuesWriter
    public final void flush() {
        AppLogger.error("addPrivateContact", "parse error");
    }
}
