/*
 * Exposes one SQLite database through content URIs. A static UriMatcher turns each URI into an
 * integer code, and query, insert, update, delete and getType switch on that code to pick a table
 * or view. onCreate opens the database that every other method shares through the database field.
 * Some reads first check a sync-state column and start a sync through ImageSyncManager or
 * VcardSyncManager before returning rows. Deleting a single contact also sends a broadcast and
 * queues a server request. openFile writes a contact's stored image to a private file and returns
 * a read-only descriptor for it.
 */
package com.evrizo.mobile.android.providers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.PersonalPresenceManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.VcardSyncManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ContactDeleteErrorListener;
import unnamed.ContactDeleteRequest;
import unnamed.ContactDeleteResponseListener;
import unnamed.ContactsDatabaseHelper;
import unnamed.ImageSyncManager;

public class ContactsProvider extends ContentProvider
{

    /**
     * Values stored as text in the sync columns imgSync, vcardSync and contactSync, and in data1
     * of the pers_pres row with type 999. Reads compare a column against UPDATING.name() to decide
     * whether to start a sync, and delete writes DELETING.name() before removing a contact.
     */
    public enum SyncState
    {
        UPDATING,
        POSTING,
        DELETING,
    }
    /**
     * Writable handle assigned once in onCreate and used directly by every query, insert, update
     * and delete branch, so onCreate must have run before any of them is called.
     */
    public SQLiteDatabase database;
    /**
     * Columns read from the newest message of a session when insert decides whether a new message
     * is merged into it instead of becoming a row of its own.
     */
    public static final String[] messageColumns;

    /**
     * Besides being the base of the URIs returned for history inserts, this is the URI notified
     * after every comhistory insert, successful or not.
     */
    public static final Uri historyUri;
    public static final Uri missedCallsUri;
    public static final Uri voicemailsUri;
    public static final Uri inboxUri;
    public static final Uri inboxNoVoicemailUri;
    public static final Uri historyRawUri;
    /**
     * Base for the URIs returned by contact and image inserts, which append the new row id to it.
     */
    public static final Uri contactsUri;
    public static final Uri vcardUri;
    /**
     * Search suggestions append a contact id to this URI to form their icon URI, and such a URI
     * matches the image code that openFile and queryImages serve.
     */
    public static final Uri imageUri;
    public static final Uri personalPresenceUri;
    public static final Uri personalDetailsUri;
    public static final Uri personalDetailsNoFieldsUri;
    public static final Uri rawContactsUri;
    public static final Uri imsessionsUri;
    public static final Uri immessagesUri;

    /**
     * Maps this provider's authority plus a path to the integer codes declared below; each public
     * method switches on the result.
     */
    public static final UriMatcher uriMatcher;
    /**
     * Codes returned by uriMatcher. The static block registers paths with the same numbers written
     * as literals, so a value changed here must be changed there as well.
     */
    private static final int LIST = 2;
    private static final int SINGLE = 1;
    private static final int VCARD = 3;
    private static final int SEARCH = 4;
    private static final int IMAGE = 6;
    private static final int RAW_CONTACTS = 7;
    private static final int RAW_DATA = 8;
    private static final int PERSONAL_PRESENCE = 9;
    private static final int PERSONAL_DETAILS = 10;
    private static final int PERSONAL_PRESENCE_UPDATE = 13;
    private static final int COM_SESSIONS = 14;
    private static final int COM_MESSAGES_LIST = 15;
    private static final int COM_SESSION = 16;
    private static final int DELETE = 12;
    private static final int COM_UNREAD = 18;
    private static final int COM_HISTORY = 19;
    private static final int COM_HISTORY_MISSED = 20;
    private static final int COM_HISTORY_VOICEMAILS = 21;
    private static final int COM_HISTORY_RAW = 22;
    private static final int DIRECTORIES = 23;
    private static final int PERSONAL_DETAILS_NO_FIELDS = 24;
    private static final int COM_HISTORY_INBOX = 25;
    private static final int COM_HISTORY_INBOX_NO_VOICEMAIL = 26;

    static {
        // With -1 as the root code, the bare authority URI matches nothing, the same as any
        // unregistered path.
        uriMatcher = new UriMatcher(-1);
        historyUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/history");
        missedCallsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/missed_calls");
        voicemailsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/voicemails");
        inboxUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/inbox");
        inboxNoVoicemailUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/inbox_no_voicemail");
        historyRawUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/history_raw");
        contactsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/contacts");
        Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/delete");
        vcardUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/vcard");
        imageUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/image");
        personalPresenceUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/personal_presence");
        Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/personal_presence_");
        personalDetailsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/personal_details");
        personalDetailsNoFieldsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/personal_details_no_fields");
        rawContactsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/raw_contacts");
        Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/raw_data");
        imsessionsUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/imsessions");
        immessagesUri = Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/immessages");
        Uri.parse("content://com.evrizo.mobile.android.evrizo.contact/unread");
        // A * segment matches one path segment of any text. Handlers read it back with
        // getPathSegments().get(1) or getLastPathSegment(), which name the same segment for these
        // two-segment paths.
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "image/*", 6);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "contacts", 2);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "contacts/*", 1);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "vcard/*", 3);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "raw_contacts", 7);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "raw_data", 8);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "personal_presence", 9);
        // The trailing underscore makes this a separate path from personal_presence; query reads
        // the same pers_pres table for both but registers no notification URI for this one.
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "personal_presence_", 13);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "personal_details", 10);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "personal_details_no_fields", 24);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "delete", 12);
        // Registered with and without a trailing segment. For the bare path getLastPathSegment()
        // returns search_suggest_query itself, so query then looks for names starting with that
        // word.
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "search_suggest_query/*", 4);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "search_suggest_query", 4);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "imsessions", 14);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "imsessions/*", 16);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "immessages", 15);
        // Code 17 has no named constant: query handles it in its default branch, reading the data
        // table, while insert, update, delete and getType give null or 0 for it.
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "immessages/*", 17);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "unread", 18);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "history", 19);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "missed_calls", 20);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "voicemails", 21);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "inbox", 25);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "history_raw", 22);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "directories", 23);
        uriMatcher.addURI("com.evrizo.mobile.android.evrizo.contact", "inbox_no_voicemail", 26);

        messageColumns = new String[] {
                "session",
                "cid",
                "mType",
                "time",
                "mData",
                "mId",
        };
    }

    /**
     * Serves image rows for the contact id in the second path segment. It first reads that
     * contact's imgSync and imgver; if imgSync is UPDATING it asks ImageSyncManager to sync the
     * image, passing the stored version. It then returns the images rows with cid equal to the id,
     * further narrowed by the caller's selection, and registers the URI for change notifications.
     * The contacts lookup and the images filter use the segment as given, while syncImage receives
     * it lower-cased.
     */
    public final Cursor queryImages(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = database.query("contacts", new String[]{
                "imgSync",
                "imgver"
        }, "id = ?",
                new String[]{uri.getPathSegments().get(1)},
                null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (SyncState.UPDATING.name().equals(AppUtils.getStringColumn(cursor, "imgSync"))) {
                        String imageVersion = AppUtils.getStringColumn(cursor, "imgver");
                        // Both an empty column and the literal text "null" are passed on to
                        // syncImage as a null version.
                        if (TextUtils.isEmpty(imageVersion) || TextUtils.equals(imageVersion, "null")) {
                            imageVersion = null;
                        }
                        ImageSyncManager.getInstance().syncImage(uri.getLastPathSegment().toLowerCase(), imageVersion);
                    }
                }
            } catch (Throwable e) {
                cursor.close();
                throw e;
            }
        }
        if (cursor != null)
            cursor.close();
        SQLiteQueryBuilder imageQueryBuilder = new SQLiteQueryBuilder();
        imageQueryBuilder.setTables("images");
        imageQueryBuilder.appendWhere("cid = ");
        // The id is wrapped in quotes with inner quotes escaped, giving for example cid = 'abc',
        // and SQLiteQueryBuilder ANDs the caller's selection onto it.
        imageQueryBuilder.appendWhereEscapeString(uri.getPathSegments().get(1));
        cursor = imageQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        switch (uriMatcher.match(uri)) {
            case SINGLE:
                // Marks the contact DELETING through update's SINGLE branch, which keys on the
                // second path segment and ignores the empty selection and arguments passed here.
                ContentValues values = new ContentValues();
                values.put("contactSync", SyncState.DELETING.name());
                update(uri, values, "", new String[]{});
                Cursor cursor = database.query("contacts", null, "id = ?",
                        new String[]{uri.getLastPathSegment().toLowerCase()},
                        null, null, null);
                if (cursor != null) {
                    try {
                        // Only a contact whose type column is PERSONAL is removed locally at once;
                        // any other contact stays with contactSync set to DELETING. The marking
                        // above matches the id as given, while this lookup and delete use it
                        // lower-cased, so for contacts/AbC a row with id abc is checked here.
                        if (cursor.moveToFirst() && AppUtils.getStringColumn(cursor, "type").equals("PERSONAL")) {
                            database.delete("contacts", "id = ?", new String[]{uri.getLastPathSegment().toLowerCase()});
                        }
                    } finally {
                        cursor.close();
                    }
                }
                ContactsManager manager = ContactsManager.getInstance();
                String contactId = uri.getLastPathSegment().toLowerCase();
                // Without a personal-contacts endpoint no broadcast is sent and no server request
                // is queued; the local marking and deletion above still apply.
                Uri contactsApiUri = ApiUrls.buildPersonalContactsUrl();
                if (contactsApiUri != null) {
                    Uri deleteUrl = contactsApiUri.buildUpon().appendPath(contactId).build();
                    Context context = EvrizoApplication.Companion.getInstance();
                    // The broadcast is restricted to this app's package and carries the contact id
                    // and state 256, sent before the server request is queued.
                    Intent intent = new Intent("CONTACT_DELETE_STATE");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("contact_id", contactId);
                    intent.putExtra("state", 256);
                    try {
                        EvrizoApplication.Companion.getInstance().sendBroadcast(intent);
                    } catch (NullPointerException e) {
                    }
                    // The request targets the endpoint with the id appended, e.g. .../abc, and
                    // both listeners receive the id. It is added to the application's request
                    // queue, and delete returns 0 whatever the server later answers.
                    ContactDeleteRequest request = new ContactDeleteRequest(3, deleteUrl.toString(),
                            new ContactDeleteResponseListener(contactId),
                            new ContactDeleteErrorListener(manager, contactId));
                    EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
                }
                count = 0;
                break;

            case IMAGE:
                // Removes every images row for the contact id in the second path segment without
                // touching the contact's imgSync value.
                database.delete("images", "cid = ?", new String[]{uri.getPathSegments().get(1)});
                count = 0;
                break;
            case RAW_CONTACTS:
                // The caller's selection is passed straight through, so a null selection deletes
                // every contact row.
                count = database.delete("contacts", selection, selectionArgs);
                break;
            case RAW_DATA:
                database.delete("data", selection, selectionArgs);
                count = 0;
                break;
            case PERSONAL_PRESENCE:
                count = database.delete("pers_pres", selection, selectionArgs);
                break;
            case DELETE:
                count = 0;
                // Empties each listed table in turn with no surrounding transaction, so a failure
                // part way leaves the earlier tables already empty. comhistory is not among them
                // and keeps its rows.
                database.execSQL("DELETE FROM contacts");
                database.execSQL("DELETE FROM data");
                database.execSQL("DELETE FROM images");
                database.execSQL("DELETE FROM pers_pres");
                database.execSQL("DELETE FROM immessages");
                database.execSQL("DELETE FROM imsessions");
                database.execSQL("DELETE FROM managers");
                break;
            case COM_SESSIONS:
                count = database.delete("imsessions", selection, selectionArgs);
                break;
            case COM_MESSAGES_LIST:
                count = database.delete("immessages", selection, selectionArgs);
                break;
            // All six history codes delete from the same comhistory table using only the caller's
            // selection; the view a code reads in query does not narrow what is deleted here.
            case COM_HISTORY:
                count = database.delete("comhistory", selection, selectionArgs);
                break;
            case COM_HISTORY_MISSED:
                count = database.delete("comhistory", selection, selectionArgs);
                break;
            case COM_HISTORY_VOICEMAILS:
                count = database.delete("comhistory", selection, selectionArgs);
                break;
            case COM_HISTORY_RAW:
                count = database.delete("comhistory", selection, selectionArgs);
                break;
            case COM_HISTORY_INBOX:
                count = database.delete("comhistory", selection, selectionArgs);
                break;
            case COM_HISTORY_INBOX_NO_VOICEMAIL:
                count = database.delete("comhistory", selection, selectionArgs);
                break;
            case VCARD:
                // Deletes the contact's detail rows from data by the cid in the second path
                // segment, ignoring the caller's selection, and returns how many were removed.
                count = database.delete("data", "cid = ?", new String[]{uri.getPathSegments().get(1)});
                break;
            case COM_UNREAD:
            case COM_SESSION:
                int match = uriMatcher.match(uri);
                if (match == COM_SESSIONS) {
                    count = database.delete("imsessions", selection, selectionArgs);
                    break;
                }
                if (match == COM_MESSAGES_LIST) {
                    count = database.delete("immessages", selection, selectionArgs);
                    break;
                }
            default:
                count = 0;
                break;
        }
        return count;
    }

    @Override
    public final String getType(Uri uri) {
        String type = null;
        switch (uriMatcher.match(uri)) {
            case SINGLE:
                type = "vnd.android.cursor.item/vnd.evrizo.contacts";
                break;
            case LIST:
                type = "vnd.android.cursor.dir/vnd.evrizo.contacts";
                break;
            case VCARD:
                type = "vnd.android.cursor.dir/vnd.evrizo.contacts";
                break;
            case SEARCH:
                type = "vnd.android.cursor.dir/vnd.android.search.suggest";
                break;
            case COM_SESSIONS:
                type = "vnd.android.cursor.dir/vnd.evrizo.imsessions";
                break;
            case COM_MESSAGES_LIST:
                type = "vnd.android.cursor.dir/vnd.evrizo.immessages";
                break;
            case COM_HISTORY:
                type = "vnd.android.cursor.dir/vnd.evrizo.history";
                break;
            case COM_HISTORY_MISSED:
                type = "vnd.android.cursor.dir/vnd.evrizo.history.missed_calls";
                break;
            case COM_HISTORY_VOICEMAILS:
                type = "vnd.android.cursor.dir/vnd.evrizo.history.voicemails";
                break;
            case COM_HISTORY_RAW:
                type = "vnd.android.cursor.dir/vnd.evrizo.history.history_raw";
                break;
            case COM_HISTORY_INBOX:
                type = "vnd.android.cursor.dir/vnd.evrizo.history.inbox";
                break;
            case COM_HISTORY_INBOX_NO_VOICEMAIL:
                type = "vnd.android.cursor.dir/vnd.evrizo.history.inbox_no_voicemail";
                break;
        }

        return type;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Uri appendedId;
        long id;
        switch (uriMatcher.match(uri)) {
            case LIST:
            case SINGLE:
                // Contact rows get a URI under contactsUri whether the call came through the list
                // URI or a single-contact URI.
                id = database.insert("contacts", "null", values);
                if (id > 0) {
                    return ContentUris.withAppendedId(ContactsProvider.contactsUri, id);
                }
                break;
            case VCARD:
                id = database.insert("data", "null", values);
                if (id > 0) {
                    return ContentUris.withAppendedId(vcardUri, id);
                }
                break;
            case IMAGE:
                id = database.insert("images", "null", values);
                if (id > 0) {
                    ContentValues updateContact = new ContentValues();
                    // A successful image insert also stamps the contact's imgSync with the current
                    // time in milliseconds, which replaces an UPDATING value so queryImages stops
                    // starting syncs for it. The contact is matched by the second path segment as
                    // given.
                    updateContact.put("imgSync", System.currentTimeMillis());
                    database.update("contacts", updateContact, "id = ?", new String[]{uri.getPathSegments().get(1)});
                    return ContentUris.withAppendedId(contactsUri, id);
                }
            case PERSONAL_PRESENCE:
                id = database.insert("pers_pres", "null", values);
                if (id > 0) {
                    return ContentUris.withAppendedId(personalPresenceUri, id);
                }
                break;
            case COM_SESSIONS:
            case COM_MESSAGES_LIST:
            case COM_HISTORY:
            case COM_HISTORY_MISSED:
            case COM_HISTORY_VOICEMAILS:
            case COM_HISTORY_INBOX:
            case COM_HISTORY_INBOX_NO_VOICEMAIL:
                ContentValues initialValues;
                if (values != null) {
                    // initialValues is a copy used only by the comhistory insert; the immessages
                    // branch reads fields from values directly, so values must be non-null there.
                    initialValues = new ContentValues(values);
                } else {
                    initialValues = new ContentValues();
                }
                int match = uriMatcher.match(uri);
                if (match == COM_SESSIONS) {
                    id = database.insert("imsessions", "", values);
                    if (id > 0) {
                        return ContentUris.withAppendedId(imsessionsUri, id);
                    }
                }
                else if (match == COM_MESSAGES_LIST) {
                    // Fetches only the newest message of the given session: the order clause sorts
                    // by time descending and carries LIMIT 1.
                    Cursor last = database.query("immessages", ContactsProvider.messageColumns,
                            "session = ? ", new String[]{values.getAsString("session")}, null, null, "time DESC LIMIT 1");
                    try {
                        // Append to the session's latest message when type and sender match
                        if (last != null && last.getCount() == 1) {
                            last.moveToFirst();
                            // Merging also requires the new time to be no earlier than the stored
                            // one. For a stored "hi" with mId 5 followed by "there" with mId 6,
                            // mData becomes "hi\nthere" and mId "5,6"; the row found by its old
                            // session and time is rewritten, taking the new time.
                            if (values.getAsString("mType").equals(AppUtils.getStringColumn(last, "mType")) &&
                                    values.getAsString("cid").equals(AppUtils.getStringColumn(last, "cid")) &&
                                    values.getAsLong("time") >= AppUtils.getTimeColumn(last)) {
                                values.put("mData", AppUtils.getStringColumn(last, "mData") + '\n' + values.getAsString("mData"));
                                values.put("mId", AppUtils.getStringColumn(last, "mId") + ',' + values.getAsString("mId"));
                                database.update("immessages", values, "session = ? AND time = ?",
                                        new String[]{values.getAsString("session"), AppUtils.getStringColumn(last, "time")});
                                // A merged message returns the request URI itself because no new
                                // row was created.
                                return uri;
                            }
                        }
                    } finally {
                        // Closed whether or not a merge happened, before any new row is inserted
                        // below.
                        last.close();
                    }
                    // A different type or sender, an earlier time, or a session with no messages
                    // yet leads to a new row; if that insert fails the request URI is returned
                    // rather than null.
                    id = database.insert("immessages", "", values);
                    if (id > 0) {
                        return ContentUris.withAppendedId(immessagesUri, id);
                    }
                    return uri;
                }
                else {
                    // Every history code inserts into comhistory, and observers of historyUri are
                    // notified even when the insert fails.
                    id = database.insert("comhistory", "null", initialValues);
                    ContentResolver contentResolver = EvrizoApplication.Companion.getInstance().getContentResolver();
                    contentResolver.notifyChange(historyUri, null);
                    if (id > 0) {
                        appendedId = ContentUris.withAppendedId(historyUri, id);
                    }
                    else {
                        appendedId = null;
                    }
                    return appendedId;
                }
        }
        return null;
    }

    @Override
    public final boolean onCreate() {
        // The writable handle is stored for all later calls, and the return value tells the system
        // whether the provider started with a database.
        SQLiteDatabase db = new ContactsDatabaseHelper(getContext()).getWritableDatabase();
        database = db;
        return db != null;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) {
        Cursor cursor = queryImages(uri, null, null, null, null);
        byte[] data = null;
        if (cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                if (!TextUtils.isEmpty("data")) {
                    try {
                        // queryImages was given a null projection, so every images column is
                        // present and data is found if the table has it; otherwise the bytes stay
                        // null.
                        data = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
                    } catch (IllegalArgumentException e) {
                        data = null;
                    }
                } else {
                    data = null;
                }
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
            // With no stored image the default avatar is encoded and written under the contact's
            // file name in place of a stored picture.
            Bitmap drawable = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.avatar_calllist)).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            drawable.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            data = baos.toByteArray();
        }
        try {
            // For contact id abc the bytes go to abc.jpg in the files directory; MODE_PRIVATE
            // replaces the file on each call rather than appending.
            FileOutputStream fos = getContext().openFileOutput(uri.getPathSegments().get(1) + ".jpg", Context.MODE_PRIVATE);
            fos.write(data);
            fos.flush();
            fos.close();
            File file[] = (new File(getContext().getFilesDir().getAbsolutePath() + '/')).listFiles(new FilenamePrefixFilter(uri.getPathSegments().get(1) + ".jpg"));
            // 0x10000000 is ParcelFileDescriptor.MODE_READ_ONLY.
            return ParcelFileDescriptor.open(file[0], 0x10000000);
        } catch (IOException e) {
        }
        cursor.close();
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Null entries in the caller's own selectionArgs array are replaced by empty strings
        // before any branch runs, since Android's SQLite binding rejects null string arguments.
        if (selectionArgs != null) {
            for (int i = 0; i < selectionArgs.length; i++) {
                if (selectionArgs[i] == null) {
                    selectionArgs[i] = "";
                }
            }
        }
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case SINGLE:
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables("contacts");
                // The last segment becomes a lower-cased prefix: contacts/Jo gives jo%, matched
                // against lastMatch, fname, lname and data1 of detail rows with the listed types.
                // DISTINCT collapses duplicates the join creates when several detail rows match,
                // and the caller's projection, selection and arguments are not used.
                String filter = new StringBuilder().append(uri.getLastPathSegment().toLowerCase()).append('%').toString();
                builder.setTables("contacts LEFT JOIN data ON contacts.id = data.cid");
                builder.setDistinct(true);
                cursor = builder.
                        query(
                                database,
                                new String[]{
                                        "contacts._id AS _id",
                                        "id",
                                        "fname",
                                        "lname",
                                        "company",
                                        "pnumber",
                                        "incall",
                                        "contacts.type AS type",
                                        "inlist",
                                        "act_id",
                                        "act_exp",
                                        "note",
                                        "avail",
                                        "idle",
                                        "caps",
                                        "imgver",
                                        "vcaver",
                                        "role",
                                        "vcardSync",
                                        "imgSync",
                                        "collaboration"},

                                "(lastMatch LIKE ? ) OR " +
                                        "(fname LIKE ? ) OR " +
                                        "( lname LIKE ? ) OR " +
                                        "( data.type IN (8,9,10,11,12,13,100,3) AND data1 LIKE ? )",
                                new String[]{filter, filter, filter, filter},
                                null,
                                null,
                                sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case LIST:
                ContactsManager manager = ContactsManager.getInstance();
                if (!TextUtils.isEmpty("")) {
                    Message message = Message.obtain();
                    message.arg1 = 1;
                    message.what = 1;
                    message.obj = "";
                    manager.handler.sendMessageDelayed(message, 100L);
                }
                // Only rows with inlist = 1 are listed, ordered by first name unless the caller
                // gives an order; the caller's selection is replaced by that fixed condition.
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "fname";
                }
                builder = new SQLiteQueryBuilder();
                builder.setTables("contacts");
                cursor = builder.query(database, projection, "inlist = 1", selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case IMAGE:
                cursor = queryImages(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case RAW_CONTACTS:
                builder = new SQLiteQueryBuilder();
                builder.setTables("contacts");
                if (selectionArgs != null) {
                    for (int i = 0; i < selectionArgs.length; i++) {
                        if (selectionArgs[i] == null) {
                            selectionArgs[i] = "";
                        }
                    }
                }
                // RAW_CONTACTS hands the caller's projection, selection and order to the contacts
                // table unchanged and registers no notification URI.
                cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VCARD:
                cursor = database.query("contacts", new String[]{
                        "vcardSync",
                        "vcaver"
                }, "id = ?",
                        new String[]{uri.getPathSegments().get(1)},
                        null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // A vCard in the UPDATING state starts a sync of the lower-cased id;
                            // the rows returned below are read after that call returns.
                            if (SyncState.UPDATING.name().equals(AppUtils.getStringColumn(cursor, "vcardSync"))) {
                                VcardSyncManager.getInstance().syncContact(uri.getLastPathSegment().toLowerCase());
                            }
                        }
                    } catch (Throwable e) {
                        cursor.close();
                        throw e;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                SQLiteQueryBuilder vcardQueryBuilder = new SQLiteQueryBuilder();
                // Detail rows come from view_contact_details for the quoted cid, limited to the
                // listed types and always ordered by type, so the caller's sortOrder is not used;
                // vcard/abc gives cid = 'abc' AND type IN (...).
                vcardQueryBuilder.setTables("view_contact_details");
                vcardQueryBuilder.appendWhere("cid = ");
                vcardQueryBuilder.appendWhereEscapeString(uri.getPathSegments().get(1));
                vcardQueryBuilder.appendWhere(" AND type IN (1,2,3,6,7,8,9,10,11,12,13,14,15,100,101)");
                cursor = vcardQueryBuilder.query(database, projection, selection, selectionArgs, null, null, "type");
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case SEARCH:
                // The caller's selectionArgs are replaced by the lower-cased last segment plus %,
                // used for both placeholders: search_suggest_query/Ann gives ann% for first and
                // last name.
                selectionArgs = new String[]{
                        uri.getLastPathSegment().toLowerCase() + '%',
                        uri.getLastPathSegment().toLowerCase() + '%'
                };
                String[] suggestProjection = new String[]{
                        "fname || ' ' || lname AS suggest_text_1",
                        "pnumber AS suggest_text_2",
                        "id"
                };
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables("contacts LEFT JOIN data ON contacts.id = data.cid");
                queryBuilder.setDistinct(true);
                cursor = queryBuilder.query(database, suggestProjection, "((fname LIKE ? ) OR ( lname LIKE ? ))",
                        selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                // Rows are copied into a MatrixCursor with search suggestion column names. _id is
                // a running number from 0, not a contact row id, and suggest_icon_1 is the
                // contact's image URI, e.g. .../image/abc.
                MatrixCursor matrixCursor = new MatrixCursor(new String[]{
                        "_id",
                        "suggest_text_1",
                        "suggest_text_2",
                        "suggest_icon_1"
                });
                int i = 0;
                try {
                    while (cursor.moveToNext()) {
                        matrixCursor.addRow(new Object[]{
                                i++,
                                AppUtils.getStringColumn(cursor, "suggest_text_1"),
                                AppUtils.getStringColumn(cursor, "suggest_text_2"),
                                Uri.withAppendedPath(imageUri, AppUtils.getStringColumn(cursor, "id"))
                        });
                    }
                } finally {
                    cursor.close();
                }
                cursor = matrixCursor;
                break;
            case COM_HISTORY:
                SQLiteQueryBuilder historyQueryBuilder = new SQLiteQueryBuilder();
                historyQueryBuilder.setTables("view_log_with_presence_and_number_type");
                cursor = historyQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                // Each history view registers the shared HISTORY_URI, so one notifyChange there
                // refreshes every history list at once.
                cursor.setNotificationUri(getContext().getContentResolver(), CommunicationHistoryProvider.HISTORY_URI);
                break;
            case COM_HISTORY_MISSED:
                SQLiteQueryBuilder missedQueryBuilder = new SQLiteQueryBuilder();
                missedQueryBuilder.setTables("view_missed_calls");
                cursor = missedQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), CommunicationHistoryProvider.HISTORY_URI);
                break;
            case COM_HISTORY_VOICEMAILS:
                SQLiteQueryBuilder voiceQueryBuilder = new SQLiteQueryBuilder();
                voiceQueryBuilder.setTables("view_voicemail");
                cursor = voiceQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), CommunicationHistoryProvider.HISTORY_URI);
                break;
            case COM_HISTORY_INBOX:
                SQLiteQueryBuilder inboxQueryBuilder = new SQLiteQueryBuilder();
                inboxQueryBuilder.setTables("view_inbox");
                cursor = inboxQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), CommunicationHistoryProvider.HISTORY_URI);
                break;
            case COM_HISTORY_INBOX_NO_VOICEMAIL:
                SQLiteQueryBuilder inboxNoVoiceQueryBuilder = new SQLiteQueryBuilder();
                inboxNoVoiceQueryBuilder.setTables("view_inbox_no_voicemail");
                cursor = inboxNoVoiceQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), CommunicationHistoryProvider.HISTORY_URI);
                break;
            case COM_HISTORY_RAW:
                SQLiteQueryBuilder rawHistoryQueryBuilder = new SQLiteQueryBuilder();
                rawHistoryQueryBuilder.setTables("comhistory");
                cursor = rawHistoryQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), CommunicationHistoryProvider.HISTORY_URI);
                break;
            case RAW_DATA:
                SQLiteQueryBuilder dataQueryBuilder = new SQLiteQueryBuilder();
                dataQueryBuilder.setTables("data");
                // RAW_DATA, like RAW_CONTACTS, passes the caller's arguments through to the data
                // table and registers no notification URI.
                cursor = dataQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case PERSONAL_DETAILS:
                // Before reading, PersonalPresenceManager checks the user; the pers_pres row with
                // type 999 carries the personal vCard's sync state in data1.
                PersonalPresenceManager.getInstance().checkUserAndUpdate();
                cursor = database.query("pers_pres", null, "type = ?",
                        new String[]{
                                Integer.toString(999)
                        },
                        null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // When that state is UPDATING, a sync of the id from
                            // MobileConfig.getUserId() starts and data1 is overwritten with the
                            // current time in milliseconds, so later reads start no further sync
                            // until data1 is set to UPDATING again.
                            if (SyncState.UPDATING.name().equals(AppUtils.getStringColumn(cursor, "data1"))) {
                                VcardSyncManager syncManager = VcardSyncManager.getInstance();
                                // MobileConfig.instance is created here if nothing has set it yet,
                                // so getUserId has an object to read from.
                                if (MobileConfig.instance == null) {
                                    MobileConfig.instance = new MobileConfig();
                                }
                                syncManager.syncContact(MobileConfig.instance.getUserId());
                                ContentValues values = new ContentValues();
                                values.put("data1", System.currentTimeMillis());

                                database.update("pers_pres", values, "type = ?", new String[]{"999"});
                            }
                        }
                    } catch (Throwable e) {
                        cursor.close();
                        throw e;
                    }
                }
                if (cursor != null)
                    cursor.close();
                SQLiteQueryBuilder personalDetailsQueryBuilder = new SQLiteQueryBuilder();
                personalDetailsQueryBuilder.setTables("view_personal_details");
                cursor = personalDetailsQueryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                // Personal details are tied to vcardUri for change notifications rather than to
                // the request URI.
                cursor.setNotificationUri(EvrizoApplication.Companion.getInstance().getContentResolver(), vcardUri);
                break;
            case PERSONAL_DETAILS_NO_FIELDS:
                // Same sync check as PERSONAL_DETAILS, followed by a read of
                // view_personal_details_no_fields instead of view_personal_details.
                PersonalPresenceManager.getInstance().checkUserAndUpdate();
                cursor = database.query("pers_pres", null, "type = ?", new String[]{
                        Integer.toString(999)
                }, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            if (SyncState.UPDATING.name().equals(AppUtils.getStringColumn(cursor, "data1"))) {
                                VcardSyncManager syncManager = VcardSyncManager.getInstance();
                                if (MobileConfig.instance == null) {
                                    MobileConfig.instance = new MobileConfig();
                                }
                                syncManager.syncContact(MobileConfig.instance.getUserId());
                                ContentValues values = new ContentValues();
                                values.put("data1", System.currentTimeMillis());
                                database.update("pers_pres", values, "type = ?", new String[]{
                                    "999"
                                });
                            }
                        }
                    } catch (Throwable e) {
                        cursor.close();
                        throw e;
                    }
                }
                if (cursor != null)
                    cursor.close();
                SQLiteQueryBuilder personalDetailsNoFields = new SQLiteQueryBuilder();
                personalDetailsNoFields.setTables("view_personal_details_no_fields");
                cursor = personalDetailsNoFields.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(EvrizoApplication.Companion.getInstance().getContentResolver(), vcardUri);
                break;
            case PERSONAL_PRESENCE:
                builder = new SQLiteQueryBuilder();
                builder.setTables("pers_pres");
                cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                // Unlike PERSONAL_PRESENCE_UPDATE below, this branch registers the request URI for
                // change notifications.
                cursor.setNotificationUri(EvrizoApplication.Companion.getInstance().getContentResolver(), uri);
                break;
            case PERSONAL_PRESENCE_UPDATE:
                builder = new SQLiteQueryBuilder();
                builder.setTables("pers_pres");
                cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case COM_MESSAGES_LIST:
            case COM_SESSIONS:
            case COM_SESSION:
            case COM_UNREAD:
                String tableName;
                builder = new SQLiteQueryBuilder();
                // A second match picks the table: sessions and messages keep the caller's
                // selection, while COM_SESSION replaces it with cid equal to the last segment as
                // given, so imsessions/abc reads sessions whose cid is abc.
                switch (uriMatcher.match(uri)) {
                    case COM_SESSIONS:
                        tableName = "imsessions";
                        builder.setTables(tableName);
                        break;
                    case COM_MESSAGES_LIST:
                        tableName = "immessages";
                        builder.setTables(tableName);
                        break;
                    case COM_UNREAD:
                        // COM_UNREAD returns at once with display names of active sessions that
                        // have a message with isRead = 1, ignoring every argument and registering
                        // no notification URI.
                        cursor = database.rawQuery("SELECT dispName FROM imsessions WHERE localCpt IN ( SELECT session FROM immessages WHERE isRead = 1 ) AND active = 1",null);
                        return cursor;
                    case COM_SESSION:
                        tableName = "imsessions";
                        builder.setTables(tableName);
                        selection = "cid = ? ";
                        selectionArgs = new String[] {uri.getLastPathSegment()};
                        break;
                    default:
                        break;
                }
                cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case DIRECTORIES:
                // DIRECTORIES answers with a null cursor.
                break;
            default:
                builder = new SQLiteQueryBuilder();
                builder.setTables("data");
                cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                break;
        }
        return cursor;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (uriMatcher.match(uri)) {
            case SINGLE:
                return database.update("contacts", values, "id = ?", new String[]{uri.getPathSegments().get(1)});

            case LIST:
                return database.update("contacts", values, selection, selectionArgs);

            case VCARD:
                return database.update("data", values, "cid = ?", new String[]{uri.getPathSegments().get(1)});

            case IMAGE:
                // Updating an image also stamps the contact's imgSync with the current time, as
                // insert does, which ends an UPDATING state for that contact in queryImages; only
                // the images count is returned.
                int result = database.update("images", values, "cid = ?", new String[]{uri.getPathSegments().get(1)});
                ContentValues updateContact = new ContentValues();
                updateContact.put("imgSync", System.currentTimeMillis());

                database.update("contacts", updateContact, "id = ?", new String[] {uri.getPathSegments().get(1)});
                return result;

            case PERSONAL_PRESENCE:
                return database.update("pers_pres", values, selection, selectionArgs);

            case COM_MESSAGES_LIST:
            case COM_SESSIONS:
            case COM_UNREAD:
            case COM_SESSION:
                // Only sessions and messages can be updated through these codes; COM_UNREAD and
                // COM_SESSION return 0.
                switch (uriMatcher.match(uri)) {
                    case COM_SESSIONS:
                        return database.update("imsessions",values,selection,selectionArgs);

                    case COM_MESSAGES_LIST:
                        return database.update("immessages",values,selection,selectionArgs);
                }
                return 0;

            case COM_HISTORY:
            case COM_HISTORY_MISSED:
            case COM_HISTORY_VOICEMAILS:
            case COM_HISTORY_INBOX:
            case COM_HISTORY_INBOX_NO_VOICEMAIL:
                // Every history code listed updates comhistory with the caller's selection,
                // whatever view it reads in query; COM_HISTORY_RAW has no branch here and returns
                // 0.
                return database.update("comhistory",values,selection,selectionArgs);
        }
        return 0;
    }


}
