/*
 * Declares contact lookups by number, name, lookup key and photo, and keeps one shared
 * implementation in a static field. getInstance creates that implementation on the first call and
 * returns the same field afterwards. The field is public, so it can also be assigned directly.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;

import com.evrizo.mobile.android.contacts.ContactAPISdk5;

public abstract class ContactProvider {
    public static ContactAPISdk5 instance;

    public abstract Bitmap getContactPhoto(Context context, String str);

    public abstract String getDisplayName(String str);

    public abstract boolean isContact(String str);

    public abstract MatrixCursor queryByNumber(String str);

    public abstract Cursor queryLookup(String str);

    public abstract MatrixCursor queryContacts(Context context, String str);

    public static ContactProvider getInstance() {
        if (instance == null) {
            instance = new ContactAPISdk5();
        }
        return instance;
    }
}
