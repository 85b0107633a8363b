/*
 * Checks the contacts and communication history content providers through the application's
 * ContentResolver, and ContactsManager's full contact sync that writes into them. The first test
 * inserts a contact row and a vCard number row, finds the contact by part of a number, then lists
 * missed calls together with the contact's name. The sync tests feed parseContactList JSON strings
 * one after another and compare the buddy list at contactsUri with all known contacts at
 * rawContactsUri.
 */
package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;
import com.evrizo.mobile.android.providers.ContactsProvider;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contacts provider answers a search by a number of a contact's vCard, and the history provider's
 * missed calls (through the contacts provider's views) with the contact's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsProviderTest {
    @Test
    public void searchesByVCardNumberAndListsMissedCalls() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put("id", "ann@example.test");
        contact.put("fname", "Ann");
        contact.put("lname", "Lee");
        contact.put("type", "PERSONAL");
        // The contact goes in under a path ending in its id, and the number row below carries the
        // same id in cid, which is what ties the number to this contact.
        resolver.insert(Uri.withAppendedPath(ContactsProvider.contactsUri, "ann@example.test"), contact);
        ContentValues number = new ContentValues();
        number.put("cid", "ann@example.test");
        number.put("type", 3);
        number.put("data1", "+4930123");
        resolver.insert(Uri.withAppendedPath(ContactsProvider.vcardUri, "ann@example.test"), number);

        // The query segment "+4930" is only the start of the stored "+4930123", so the single hit
        // shows the search matches part of a number rather than the whole.
        try (Cursor found = resolver.query(Uri.withAppendedPath(ContactsProvider.contactsUri, "+4930"), null, null, null, null)) {
            assertEquals(1, found.getCount());
            found.moveToFirst();
            assertEquals("ann@example.test", found.getString(found.getColumnIndexOrThrow("id")));
        }

        // Two calls for the same contact, one missed and one incoming; itemId takes the type so
        // the two rows differ, and the missed_calls view has to keep only the first, hence the
        // count of 1 below.
        for (String type : new String[]{"MISSED_CALL", "INCOMING_CALL"}) {
            ContentValues call = new ContentValues();
            call.put("itemId", type);
            call.put("itemType", type);
            call.put("contactId", "ann@example.test");
            call.put("number", "+4930123");
            call.put("time", 1000L);
            resolver.insert(CommunicationHistoryProvider.HISTORY_URI, call);
        }
        Uri missed = Uri.parse("content://com.evrizo.mobile.android.evrizo.communication_history/missed_calls");
        try (Cursor calls = resolver.query(missed, null, null, null, null)) {
            assertEquals(1, calls.getCount());
            assertTrue(calls.moveToFirst());
            // The history row holds only contactId, so the name "Ann" has to come from the contact
            // row inserted above.
            assertEquals("Ann", calls.getString(calls.getColumnIndexOrThrow("fname")));
        }
    }

    /** A full sync takes a contact the back end no longer lists out of the buddy list; it stays known. */
    @Test
    public void fullSyncDropsUnlistedContactsFromTheBuddyList() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContactsManager manager = new ContactsManager();
        // The first sync lists Bob and Dave, both marked inlist; the second lists only Dave, so
        // afterwards the buddy list has one row (Dave) while the known contacts still number two.
        manager.parseContactList("{\"contacts\":[{\"id\":\"bob@example.test\",\"firstname\":\"Bob\",\"inlist\":true},"
                + "{\"id\":\"dave@partner.test\",\"firstname\":\"Dave\",\"inlist\":true}]}", null);
        manager.parseContactList("{\"contacts\":[{\"id\":\"dave@partner.test\",\"firstname\":\"Dave\",\"inlist\":true}]}", null);

        try (Cursor buddies = resolver.query(ContactsProvider.contactsUri, new String[]{"id"}, null, null, null)) {
            assertEquals(1, buddies.getCount());
            buddies.moveToFirst();
            assertEquals("dave@partner.test", buddies.getString(0));
        }
        try (Cursor known = resolver.query(ContactsProvider.rawContactsUri, new String[]{"id"}, null, null, null)) {
            assertEquals(2, known.getCount());
        }
    }

    /** A full sync's answer that is no JSON fails and leaves the buddy list as it was. */
    @Test
    public void aFullSyncAnswerThatIsNoJsonKeepsTheBuddyList() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContactsManager manager = new ContactsManager();
        manager.parseContactList("{\"contacts\":[{\"id\":\"bob@example.test\",\"firstname\":\"Bob\",\"inlist\":true}]}", null);
        // The HTML body is no JSON, so parseContactList throws JSONException; the count of 1
        // afterwards shows Bob's buddy row outlived the failed sync.
        assertThrows(JSONException.class, () -> manager.parseContactList("<html>busy</html>", null));
        try (Cursor buddies = resolver.query(ContactsProvider.contactsUri, new String[]{"id"}, null, null, null)) {
            assertEquals(1, buddies.getCount());
        }
    }
}
