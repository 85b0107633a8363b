/*
 * Drives the new-event editor's participant search under Robolectric against a local back end
 * server and checks what reaches the stored events. The first test picks a directory contact by
 * typed name, adds a typed number and saves. The second serves a small address book through a
 * content provider registered for the contacts authority, then inspects the rows the search
 * offers. Each test gets a fresh server and user activation from setUp, and tearDown stops the
 * server and clears the two static configuration singletons. Search results arrive asynchronously,
 * so both tests poll with await, which pumps the main looper between checks.
 */
package com.evrizo.mobile.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;


import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.EventsBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import unnamed.EventFragment;
import unnamed.Participant2;
import unnamed.ParticipantSearchFragment;

/**
 * A new event's participants picked in the participant search (a directory match and a typed
 * number), from the menu tab's meetings entry, reach the events service when the event is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventParticipantsTest.FilterOnItsThread.class)
public class EventParticipantsTest {
    /**
     * Robolectric's Filter filters on the calling (main) thread; the search's filter waits there
     * for the back end's answer, which Volley hands over on the main thread. The platform's
     * Filter, which filters on its own thread and publishes on the caller's, is kept.
     */
    @Implements(Filter.class)
    public static class FilterOnItsThread {
        /**
         * The Filter instance being shadowed; the reflector below is bound to it so the call
         * reaches its real code.
         */
        @RealObject
        Filter filter;

        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) {
            // The @Direct reflector calls the framework's own filter method instead of re-entering
            // this shadow. Filtering therefore runs on the Filter's worker thread, and its results
            // are posted back to the main looper, which await pumps.
            org.robolectric.util.reflector.Reflector.reflector(FilterReflector.class, filter).filter(constraint, listener);
        }

        @ForType(Filter.class)
        interface FilterReflector {
            @Direct
            void filter(CharSequence constraint, Filter.FilterListener listener);
        }
    }

    /** The device's address book: contacts with their phones (data2: the type code) and e-mails. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * In-memory database, from create with a null factory, built in onCreate and read by every
         * query; insert, update and delete leave it untouched.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The column names follow the platform's contact columns, so the app's projections
            // resolve against this table.
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT)");
            // Holds phones and e-mails keyed by contact_id. kind matches the last path segment of
            // the data URI, data1 holds the number or address, and data2 the platform type code.
            db.execSQL("CREATE TABLE data (contact_id INTEGER, kind TEXT, data1 TEXT, data2 INTEGER)");
            db.execSQL("INSERT INTO contacts VALUES (1, 'a', 'Ann Lee'), (2, 'b', 'Bob Lee')");
            // Phone type 2 is the platform's mobile type and 3 its work type, which the test
            // expects as mobile and business. The e-mail belongs to contact 1, so only the first
            // contact has one.
            db.execSQL("INSERT INTO data VALUES (1, 'phones', '+46 70 111', 2), (2, 'phones', '+46 8 222', 3), (1, 'emails', 'ann@home.test', 1)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI's path picks the query. A filter URI such as contacts/filter/<text> has
            // three segments, the plain contacts URI one, and data/phones or data/emails two.
            java.util.List<String> path = uri.getPathSegments();
            if (path.size() == 3) {
                // The typed text is matched anywhere in the display name, so a shared surname
                // matches both contacts. The caller's selection is ignored, and rows come sorted
                // by name.
                return db.query("contacts", projection, "display_name LIKE ?", new String[]{"%" + path.get(2) + "%"}, null, null, "display_name");
            }
            if (path.size() == 1) {
                // Plain contacts queries keep the caller's selection but are sorted by name
                // whatever sortOrder asks.
                return db.query("contacts", projection, selection, selectionArgs, null, null, "display_name");
            }
            // The join lets data rows project contact columns such as display_name, which is how
            // an e-mail carries its owner's name. Only selectionArgs[0] is kept, so the caller's
            // selection must have exactly one placeholder and non-null args. The second path
            // segment, phones or emails, selects the kind.
            return db.query("data JOIN contacts ON contacts._id = contact_id", projection,
                    selection + " AND kind = ?", new String[]{selectionArgs[0], path.get(1)}, null, null, null);
        }

        /**
         * Read-only: nothing is written, so insert returns null and update and delete report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The same address book, keeping the cursors it hands out. */
    public static class DeviceContactsKept extends DeviceContacts {
        /**
         * Every cursor returned by query, in order. It is a copy-on-write list because queries may
         * come from the Filter's worker thread while the test thread reads it.
         */
        final java.util.List<Cursor> given = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            // Recorded before it is returned, so the test can later check that the app closed each
            // one.
            given.add(cursor);
            return cursor;
        }
    }

    private BackendServer server;
    /**
     * Exposes the stored events per user, so a save can be checked on the server side.
     */
    private EventsBackend events;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        events = EventsBackend.install(server, "alice@example.test");
        ContactsBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the static singletons keeps this test's configuration from carrying into the
        // next test.
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 25 ms each round, so it waits
     * about 10 seconds before the final assertion fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the adapter position whose participant has this id, or -1 when the list does not
     * hold it yet; await polls it until the search's answer arrives.
     */
    private static int indexOf(ParticipantSearchFragment search, String id) {
        for (int i = 0; i < search.adapter.getCount(); i++) {
            if (id.equals(((Participant2) search.adapter.getItem(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void participantsPickedBySearchAreSavedWithTheNewEvent() throws Exception {
        // Opens a new event's editor through the main screen's meetings list, the way a user
        // reaches it.
        EventFragment editor = EventsMenuTest.newEvent();
        editor.titleInput.setText("Kick-off");
        // With no one picked, the summary shows its prompt.
        assertEquals("Add participants", editor.participantsSummary.getText().toString());

        com.evrizo.mobile.android.AppStartTest.tap(editor.participantsSummary);
        // Tapping the summary adds the search as a child fragment; idling commits it before the
        // lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ParticipantSearchFragment search = (ParticipantSearchFragment) editor.getChildFragmentManager().findFragmentByTag("participant_search");
        // A typed name lists the back end's contact-list matches; one is picked.
        search.binding.inputField.setText("carol");
        // The match comes from the back end asynchronously, so the test waits until the contact's
        // row is listed.
        await(() -> indexOf(search, "carol@example.test") >= 0);
        int carol = indexOf(search, "carol@example.test");
        assertEquals("Carol Jones", ((Participant2) search.adapter.getItem(carol)).getDisplayName());
        // Picking passes the row's position as both position and id; the views are not needed.
        search.onItemClick(null, null, carol, carol);
        // A typed number is taken as it stands.
        search.binding.inputField.setText("+46 70 123 45");
        // The Go action takes the typed text as a participant, giving two chips and the
        // two-selected title.
        search.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(2, search.binding.chipGroup.getChildCount());
        assertEquals("2 selected", search.binding.titleView.getText().toString());

        // Done hands the selection back to the editor. After idling, the summary lists both in the
        // order picked, with the number as typed.
        search.binding.toolbar.getMenu().performIdentifierAction(R.id.toolbar_action_done, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Participants: Carol Jones, +46 70 123 45", editor.participantsSummary.getText().toString());

        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        // Waits until the user's stored events include one with this title. getOrDefault with an
        // empty map covers the time before the user has any events, and the negated noneMatch
        // turns true once one matches.
        await(() -> !events.events.getOrDefault("alice@example.test", java.util.Map.of()).values().stream()
                .noneMatch(e -> "Kick-off".equals(e.get("title").getAsString())));
        JsonObject stored = events.events.get("alice@example.test").values().stream()
                .filter(e -> "Kick-off".equals(e.get("title").getAsString())).findFirst().get();
        JsonArray participants = stored.getAsJsonArray("participants");
        // Participants are stored in pick order: the directory contact by its id, and the typed
        // number as mobilePhone with its spaces removed.
        assertEquals(2, participants.size());
        assertEquals("carol@example.test", participants.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("+467012345", participants.get(1).getAsJsonObject().get("mobilePhone").getAsString());
    }

    /**
     * Device contacts in the search: a mobile number is offered as mobile, another as business,
     * and an e-mail carries the name of the contact it belongs to; a search matching two contacts
     * offers the e-mail once and closes what it read.
     */
    @Test
    public void deviceContactsKeepTheirPhoneTypeAndEmailOwner() throws Exception {
        // Granted so the app may read the device's contacts in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        // Registers the provider under the contacts authority, so the app's contacts queries reach
        // this in-memory book. The returned instance exposes the cursors it handed out.
        DeviceContactsKept book = Robolectric.setupContentProvider(DeviceContactsKept.class, ContactsContract.AUTHORITY);
        EventFragment editor = EventsMenuTest.newEvent();
        com.evrizo.mobile.android.AppStartTest.tap(editor.participantsSummary);
        shadowOf(Looper.getMainLooper()).idle();
        ParticipantSearchFragment search = (ParticipantSearchFragment) editor.getChildFragmentManager().findFragmentByTag("participant_search");
        search.binding.inputField.setText("Lee");
        await(() -> search.adapter.getCount() > 0);
        // A TreeMap keyed by mobile/business/e-mail sorts the entries, so the string compare does
        // not depend on adapter order; an empty field shows as nothing between the slashes.
        java.util.Map<String, String> seen = new java.util.TreeMap<>();
        for (int i = 0; i < search.adapter.getCount(); i++) {
            Participant2 p = (Participant2) search.adapter.getItem(i);
            seen.put(p.getMobilePhone() + "/" + p.getBusinessPhone() + "/" + p.getEmail(), p.getFirstName() + " " + p.getLastName());
        }
        // Three entries are expected: the first contact's mobile with spaces stripped, the second
        // contact's work number as business, and the e-mail under its owner's name.
        assertEquals("{+4670111//=Ann Lee, /+468222/=Bob Lee, //ann@home.test=Ann Lee}", seen.toString());
        // Exactly three rows shows the e-mail was offered once, though both contacts matched.
        assertEquals(3, search.adapter.getCount());
        // Every cursor the provider gave out must have been closed by the time the results were
        // listed.
        assertTrue(book.given.stream().allMatch(Cursor::isClosed));
    }
}
