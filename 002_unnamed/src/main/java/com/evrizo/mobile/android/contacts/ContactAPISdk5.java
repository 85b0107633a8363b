/*
 * Answers the app's contact questions from the device's address book through ContactsContract:
 * lookups by phone number, by contact id and by free text, plus contact photos. Most queries go
 * through getResolver, which takes the application's ContentResolver on first use and keeps it.
 * getContactPhoto and queryContacts use the resolver of the Context they are given instead.
 * Methods that copy rows into a MatrixCursor close their source cursor before returning, so
 * callers own only the returned cursor. queryLookup hands back the live query cursor itself, which
 * the caller then owns and must close.
 */
package com.evrizo.mobile.android.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.evrizo.mobile.android.EvrizoApplication;

import java.io.InputStream;

import unnamed.ContactProvider;

/** The device's address book (ContactsContract) behind ContactProvider. */
public final class ContactAPISdk5 extends ContactProvider {
    /**
     * Filled on first use by getResolver; if set beforehand, it replaces the application's
     * resolver for every method that uses getResolver.
     */
    public ContentResolver contentResolver;
    /**
     * The columns of queryLookup's result, in this order.
     */
    public final String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME};

    public ContentResolver getResolver() {
        if (contentResolver == null) {
            contentResolver = EvrizoApplication.Companion.getAppContext().getContentResolver();
        }
        return contentResolver;
    }

    @Override
    public Bitmap getContactPhoto(Context context, String id) {
        // The id must be a numeric contact id, or Long.parseLong throws NumberFormatException. A
        // contact without a photo gives a null stream and so a null bitmap.
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id));
        InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), contactUri);
        return stream == null ? null : BitmapFactory.decodeStream(stream);
    }

    @Override
    public String getDisplayName(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        // The number is encoded as one path segment, so characters such as + or # don't break the
        // URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = getResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // With several matching contacts, only the first row's name is returned; the cursor is
            // closed either way.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean isContact(String id) {
        // Matches the _ID column exactly, with the id bound as an argument; a null cursor counts
        // as no contact.
        Cursor cursor = getResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID}, ContactsContract.Contacts._ID + " = ?", new String[]{id}, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /** The phone numbers (data1) and their types (data2) of one contact id. */
    @Override
    public MatrixCursor queryByNumber(String contactId) {
        // The columns keep the Phone.NUMBER and Phone.TYPE names, so readers can look them up by
        // name. An unknown id or a failed query gives an empty cursor, never null.
        MatrixCursor result = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE});
        Cursor cursor = getResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.addRow(new Object[]{cursor.getString(0), cursor.getString(1)});
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /** Contacts whose name or number matches the query: _id, lookup, display_name. */
    @Override
    public Cursor queryLookup(String query) {
        // Results are sorted by display name in the device's locale; the provider may return null
        // when it can't run the query.
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(query));
        return getResolver().query(uri, projection, null, null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
    }

    /** The contacts that have the number: id, display_name. */
    @Override
    public MatrixCursor queryContacts(Context context, String number) {
        // The id column is named id, not _id; for example, a number that matches two contacts
        // gives two rows of id and name. An empty or null number returns the empty cursor without
        // a query.
        MatrixCursor result = new MatrixCursor(new String[]{"id", ContactsContract.PhoneLookup.DISPLAY_NAME});
        if (TextUtils.isEmpty(number)) {
            return result;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.addRow(new Object[]{cursor.getString(0), cursor.getString(1)});
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }
}
