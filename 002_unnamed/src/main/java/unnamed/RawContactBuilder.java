/*
 * Builds a batch of ContentProviderOperations that insert one read-only raw contact, and its data
 * rows, as a sync adapter. The constructor appends the raw-contact insert to the shared
 * ContactBatch and records its position. Each data row added later refers back to that position,
 * so raw_contact_id is filled with the id from the first insert when the batch is applied. The
 * constructor must run before addPhone. The operations list must not be reordered before it is
 * applied, or the back reference would point at a different operation.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.evrizo.mobile.android.R;

import java.util.ArrayList;

public final class RawContactBuilder {
    /**
     * The position of the raw-contact insert in batch.operations. For example, if the batch
     * already holds 4 operations, the insert sits at 4 and every data row back-references 4.
     */
    public final int backReferenceIndex;
    public final ContactBatch batch;
    public final Context context;
    public ContentProviderOperation.Builder mBuilder;
    /**
     * addDataOperation sets this to false after its first call. As a result, only the first data
     * row carries withYieldAllowed(true).
     */
    public boolean mIsYieldAllowed = true;
    public final boolean mUsesBackReference;
    public final ContentValues mValues = new ContentValues();

    public RawContactBuilder(Context context2, String str, String str2, ContactBatch contactBatch) {
        this.context = context2;
        this.batch = contactBatch;
        ArrayList operations = (ArrayList) contactBatch.operations;
        this.backReferenceIndex = operations.size();
        this.mUsesBackReference = true;
        this.mValues.put("sourceid", str);
        this.mValues.put("account_type", "com.example.mobile.android.app");
        this.mValues.put("account_name", str2);
        // Sets the raw contact's read-only flag to 1.
        this.mValues.put("raw_contact_is_read_only", "1");
        this.mBuilder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").build()).withYieldAllowed(true).withValues(this.mValues);
        operations.add(this.mBuilder.build());
    }

    public final void addDataOperation() {
        ContentValues contentValues = this.mValues;
        if (!this.mUsesBackReference) {
            contentValues.put("raw_contact_id", 0L);
        }
        Uri uri = ContactsContract.Data.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").build();
        this.mBuilder = ContentProviderOperation.newInsert(uri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").build()).withYieldAllowed(this.mIsYieldAllowed);
        this.mBuilder.withValues(contentValues);
        if (this.mUsesBackReference) {
            // When the batch is applied, raw_contact_id is taken from the result of the operation
            // at backReferenceIndex.
            this.mBuilder.withValueBackReference("raw_contact_id", this.backReferenceIndex);
        }
        this.mIsYieldAllowed = false;
        ((ArrayList) this.batch.operations).add(this.mBuilder.build());
    }

    public final void addPhone(int i, String str) {
        // mValues is cleared even when the number is empty, so nothing left from the raw-contact
        // values or an earlier row carries over.
        this.mValues.clear();
        if (!TextUtils.isEmpty(str)) {
            this.mValues.put("data1", str);
            // i is stored as the phone type. For example, 2 is a mobile number in
            // ContactsContract's phone types.
            this.mValues.put("data2", Integer.valueOf(i));
            this.mValues.put("mimetype", "vnd.android.cursor.item/phone_v2");
            addDataOperation();
        }
    }

    /**
     * Looks up the contact group whose title matches the app_name string and returns the _id of
     * the first row sorted by title. It returns 0 when the cursor is null or has no rows. The
     * cursor is closed whenever one was returned.
     */
    public final long getGroupId() {
        long j;
        Context context2 = this.context;
        Cursor query = context2.getContentResolver().query(ContactsContract.Groups.CONTENT_URI, new String[]{"_id"}, "title =?", new String[]{context2.getString(R.string.app_name)}, "title");
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    j = query.getLong(0);
                    return j;
                }
                return 0;
            } finally {
                query.close();
            }
        } else {
            j = 0;
            return j;
        }
    }
}
