package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.evrizo.mobile.android.providers.ContactsProvider;

import org.json.JSONObject;

/**
 * Stores the user's own presence as the server sends it into the personal presence rows: type 5
 * the activity (data1 id, data2 1 when available, data3 the expiry or "never"), type 4 the note
 * (empty where the server has none: the widget's NoteDialog reads it whenever the rows stand),
 * type 6 the role. The rows of those types are replaced as a whole.
 */
public final class PresenceParser {
    private PresenceParser() {
    }

    public static void parsePresence(JSONObject presence, PresenceRowHandler rows, ContentResolver resolver) {
        JSONObject activity = presence.optJSONObject("activity");
        if (activity != null && !activity.isNull("id")) {
            ContentValues values = row(5, activity.optString("id"));
            values.put("data2", activity.optBoolean("available", true) ? 1 : 0);
            String expiration = activity.isNull("expiration") ? "never" : activity.optString("expiration", "never");
            values.put("data3", expiration);
            rows.add(values);
        }
        rows.add(row(4, presence.isNull("note") ? "" : presence.optString("note")));
        if (!presence.isNull("role")) {
            rows.add(row(6, presence.optString("role")));
        }
        resolver.delete(ContactsProvider.personalPresenceUri, "type IN (?, ?, ?)", new String[] {"4", "5", "6"});
        for (ContentValues values : rows) {
            resolver.insert(ContactsProvider.personalPresenceUri, values);
        }
        resolver.notifyChange(ContactsProvider.personalPresenceUri, null);
    }

    private static ContentValues row(int type, String data1) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("data1", data1);
        return values;
    }
}
