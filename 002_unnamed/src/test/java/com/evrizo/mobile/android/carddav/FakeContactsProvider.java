/*
 * Keeps raw contacts, data, groups, settings and sync state in an in-memory SQLite database and
 * serves them through content URIs. The URI matcher gives each table two codes, even for the whole
 * table and odd for one row. The table index is the code divided by 2, and where() adds the row id
 * and account filters. Writes to raw contacts made without the caller_is_syncadapter flag mark the
 * rows dirty. Such deletes only flag the rows, while the sync adapter's deletes remove the rows
 * together with their data rows.
 */
package com.evrizo.mobile.android.carddav;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device's contacts provider for the tests (Robolectric has none): raw contacts, data rows,
 * groups, settings and sync state, with the sync adapter rules for dirty and deleted rows.
 */
public final class FakeContactsProvider extends ContentProvider {
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final String[] TABLES = {"raw_contacts", "data", "groups", "settings", "_sync_state"};

    static {
        for (int i = 0; i < TABLES.length; i++) {
            // The sync state table is reached at the path syncstate while its SQL table is
            // _sync_state.
            String path = i == 4 ? "syncstate" : TABLES[i];
            MATCHER.addURI(ContactsContract.AUTHORITY, path, i * 2);
            MATCHER.addURI(ContactsContract.AUTHORITY, path + "/#", i * 2 + 1);
        }
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) makes an in-memory database, so each provider instance starts empty.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, sourceid TEXT, sync1 TEXT, dirty INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT)");
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, title TEXT, notes TEXT, should_sync INTEGER)");
        db.execSQL("CREATE TABLE settings (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, should_sync INTEGER, ungrouped_visible INTEGER)");
        // One sync state row per account: inserting again for the same account replaces the old
        // row.
        db.execSQL("CREATE TABLE _sync_state (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, data BLOB, UNIQUE(account_name, account_type) ON CONFLICT REPLACE)");
        return true;
    }

    /**
     * Only the exact query value "true" counts as a sync adapter call.
     */
    private static boolean fromSyncAdapter(Uri uri) {
        return "true".equals(uri.getQueryParameter("caller_is_syncadapter"));
    }

    /**
     * Builds the SQL filter. An empty selection becomes "1", and the row id of an item URI and the
     * account_name query value are ANDed on. The account is not added for the data table, which
     * has no such column. For raw_contacts/7?account_name=a with selection "x=1", the result is
     * "(x=1) AND _id = 7 AND account_name = 'a'".
     */
    private static String where(Uri uri, String selection) {
        String where = selection == null || selection.isEmpty() ? "1" : "(" + selection + ")";
        int match = MATCHER.match(uri);
        if (match % 2 == 1) {
            where += " AND _id = " + ContentUris.parseId(uri);
        }
        if (uri.getQueryParameter("account_name") != null && match / 2 != 1) {
            where += " AND account_name = " + android.database.DatabaseUtils.sqlEscapeString(uri.getQueryParameter("account_name"));
        }
        return where;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(TABLES[MATCHER.match(uri) / 2], projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The caller's ContentValues are modified: dirty is set to 1 on them before the insert.
        int table = MATCHER.match(uri) / 2;
        if (table == 0 && !fromSyncAdapter(uri)) {
            values.put("dirty", 1);
        }
        // Appends the new row id to the given URI. An item URI would end up with two ids.
        return ContentUris.withAppendedId(uri, db.insert(TABLES[table], null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int table = MATCHER.match(uri) / 2;
        // Only raw contact rows are marked dirty; updating a data row leaves its raw contact as it
        // was.
        if (table == 0 && !fromSyncAdapter(uri)) {
            values.put("dirty", 1);
        }
        return db.update(TABLES[table], values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int table = MATCHER.match(uri) / 2;
        if (table == 0) {
            // A delete by the user keeps the rows, setting deleted and dirty so the sync adapter
            // can send the deletion, and returns the number of rows changed.
            if (!fromSyncAdapter(uri)) {
                ContentValues deleted = new ContentValues();
                deleted.put("deleted", 1);
                deleted.put("dirty", 1);
                return db.update("raw_contacts", deleted, where(uri, selection), selectionArgs);
            }
            // The sync adapter's delete first removes the data rows of the raw contacts it will
            // delete, since nothing removes them along with their raw contact.
            db.execSQL("DELETE FROM data WHERE raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + where(uri, selection) + ")", selectionArgs == null ? new Object[0] : selectionArgs);
        }
        return db.delete(TABLES[table], where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
