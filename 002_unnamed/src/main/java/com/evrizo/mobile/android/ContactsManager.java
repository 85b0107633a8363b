/*
 * Keeps the local contact table in step with the server and reports results through in-app
 * broadcasts. Sync work is driven by messages on a main-looper SyncHandler that branches on the
 * shared syncState: scheduleSync and scheduleTimeout post messages, the handler moves between
 * IDLE, SYNC_NEXT and SYNC_IN_PROGRESS and calls fetchContacts, whose response is handed on and
 * whose failure broadcasts an error. parseContactList writes parsed rows through the
 * ContactsProvider URIs, marks changed image and vCard versions, and deletes stale rows. Add and
 * remove requests report back through handleAddResponse, which sets the inlist flag or broadcasts
 * errors and re-posts updates.
 */
package com.evrizo.mobile.android;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContactStatusUpdateRequest;
import unnamed.ContactSyncResult;
import unnamed.ContactSyncStats;
import unnamed.ContactUpdateRunnable;
import unnamed.ContactsManager2;
import unnamed.ContentValuesWriter;
import unnamed.Logger3;
import unnamed.StringRequest;

/**
 * Maintains the contact list and its sync with the server.
 */
public final class ContactsManager {

    /**
     * Projection used by both version lookups; markSyncIfChanged and handleAddResponse read these
     * columns by name from the returned cursor.
     */
    public static final String[] VERSION_KEYS = new String[]{ "imgver", "vcaver" };

    /**
     * Shared instance created by getInstance on first use; the constructor is also public, and
     * each instance gets its own handler and state.
     */
    public static ContactsManager instance;

    /**
     * Returns the singleton instance of ContactsManager.
     */
    public static ContactsManager getInstance() {
        if (instance == null) {
            instance = new ContactsManager();
        }
        return instance;
    }

    /**
     * Read by the handler for every message and reset by network callbacks; it starts as SYNC_NEXT
     * so the first start message triggers a full fetch.
     */
    public State syncState;
    /**
     * Bound to the main looper, so all sync messages and posted contact updates run on the main
     * thread.
     */
    public final SyncHandler handler;

    public ContactsManager() {
        syncState = State.SYNC_NEXT;
        handler = new SyncHandler(this);
    }

    /**
     * Safely set state.
     */
    public final void setState(State newState) {
        // Leaving SYNC_NEXT first writes UPDATING into the personal-presence row of type 999,
        // updating that row if it exists and inserting it when the update touches no rows. A
        // request for IDLE made from SYNC_NEXT stops after that write, so syncState stays
        // SYNC_NEXT.
        if (syncState == State.SYNC_NEXT) {

            ContentValues values = new ContentValues();
            values.put("type", 999);
            values.put("data1", ContactsProvider.SyncState.UPDATING.name());
            if (EvrizoApplication.getAppContext().getContentResolver().update(
                    ContactsProvider.personalPresenceUri, values, "type = ?",
                    new String[]{"999"}) <= 0) {
                EvrizoApplication.getAppContext().getContentResolver().insert(
                        ContactsProvider.personalPresenceUri, values);
            }
            if (newState == State.IDLE) {
                return;
            }
        }

        syncState = newState;

        switch (syncState) {
            case IDLE:
                break;
            case SYNC_NEXT:
                break;
            case SYNC_IN_PROGRESS:
                break;
        }
    }

    /**
     * Runs the update later on the main thread through the handler; handleAddResponse uses this to
     * post a failed add or remove again.
     */
    public final void postContactUpdate(final String contactId, final boolean delete) {
        handler.post(new ContactUpdateRunnable(contactId, delete));
    }

    /**
     * Start a contact sync with server
     */
    public final void scheduleSync() {
        // The message asks for a start in arg1 and wait mode in arg2, delivered after 100 ms. In
        // SYNC_NEXT the handler begins a full fetch, in IDLE it first moves to SYNC_NEXT and posts
        // a second start, and in SYNC_IN_PROGRESS it drops the message.
        Message msg = Message.obtain();
        msg.arg1 = MSG_SYNC_SUBCOMMAND_START;
        msg.what = MSG_WHAT_SYNC_COMMAND;
        msg.arg2 = MSG_SYNC_SUBCOMMAND_WAIT;
        handler.sendMessageDelayed(msg, MSG_SCHEDULE_SYNC_DELAYED_MS);
    }

    /**
     * Subcommands travel in arg1 and the wait flag in arg2, so SEARCH and WAIT can share the value
     * 1 without clashing.
     */
    private static final int MSG_SYNC_SUBCOMMAND_START = 0;
    private static final int MSG_SYNC_SUBCOMMAND_SEARCH = 1;
    private static final int MSG_SYNC_SUBCOMMAND_TIMEOUT = 2;
    private static final int MSG_SYNC_SUBCOMMAND_WAIT = 1;
    private static final int MSG_WHAT_SYNC_COMMAND = 0;
    private static final int MSG_WHAT_TIMEOUT = 2;
    private static final long MSG_SCHEDULE_SYNC_DELAYED_MS = 100;

    /**
     * SYNC_NEXT allows a new full fetch, SYNC_IN_PROGRESS drops further start requests, and IDLE
     * only leaves on a start in wait mode or a timeout.
     */
    public enum State {
        IDLE,
        SYNC_NEXT,
        SYNC_IN_PROGRESS
    }

    /**
     * Broadcasts within the app package with state INTENT_STATE_ERROR. An empty query is sent as
     * null, so receivers can tell a failed full sync from a failed search. A NullPointerException
     * thrown while sending is swallowed.
     */
    public static void broadcastSyncError(ContactsManager manager, String query) {
        Intent intent = new Intent("CONTACT_SYNC_STATE");
        intent.setPackage(EvrizoApplication.getAppContext().getPackageName());
        intent.putExtra("state", INTENT_STATE_ERROR);
        intent.putExtra("QUERY", TextUtils.isEmpty(query) ? null : query);
        try {
            EvrizoApplication.getAppContext().sendBroadcast(intent);
        }
        catch (NullPointerException e) {
        }
    }

    /**
     * Same broadcast as broadcastSyncError but with INTENT_STATE_OK plus contact_count, which is
     * inserts and updates added together. For example, 5 inserts and 2 updates give 7; deletes are
     * not counted.
     */
    public static void broadcastSyncSuccess(ContactsManager manager, String query, ContactSyncResult result) {
        Intent intent = new Intent("CONTACT_SYNC_STATE");
        intent.setPackage(EvrizoApplication.getAppContext().getPackageName());
        intent.putExtra("state", INTENT_STATE_OK);
        intent.putExtra("contact_count", result.stats.numInserts +
                result.stats.numUpdates);
        intent.putExtra("QUERY", TextUtils.isEmpty(query) ? null : query);
        try {
            EvrizoApplication.getAppContext().sendBroadcast(intent);
        }
        catch (NullPointerException e) {
        }
    }

    /**
     * Adds imgSync or vcardSync = UPDATING to the outgoing values when the server sends a version
     * for that item that differs from the stored one, or when no row exists yet. For example,
     * server imgver "3" against stored "2" marks the image; a stored null never equals a server
     * value, so it marks too. A null cursor returns with the values unchanged.
     */
    public static void markSyncIfChanged(ContactsManager manager, String contactId, ContentValues values) {
        ContentResolver resolver = EvrizoApplication.getAppContext().getContentResolver();
        Cursor c = resolver.query(ContactsProvider.rawContactsUri, VERSION_KEYS,
                "id = ?", new String[] { contactId }, null);
        if (c == null) {
            return;
        }
        try {
            if (c.getCount() > 0) {
                c.moveToFirst();
                if (values.containsKey("imgver")) {
                    String serverVer = values.getAsString("imgver");
                    String localVer = c.getString(c.getColumnIndex("imgver"));
                    if (!serverVer.equals(localVer)) {
                        // Indicate image needs updating.
                        values.put("imgSync", ContactsProvider.SyncState.UPDATING.name());
                    }
                }
                if (values.containsKey("vcaver")) {
                    String serverVer = values.getAsString("vcaver");
                    String localVer = c.getString(c.getColumnIndex("vcaver"));
                    if (!serverVer.equals(localVer)) {
                        values.put("vcardSync", ContactsProvider.SyncState.UPDATING.name());
                    }
                }
            }
            else {
                // Indicate need to fetch image
                if (values.containsKey("imgver")) {
                    values.put("imgSync", ContactsProvider.SyncState.UPDATING.name());
                }
                if (values.containsKey("vcaver")) {
                    values.put("vcardSync", ContactsProvider.SyncState.UPDATING.name());
                }
            }
        }
        finally {
            // Closing in finally releases the cursor even if a column lookup throws.
            c.close();
        }
    }

    /**
     * Schedules a timeout message that sets the state back to SYNC_NEXT.
     */
    public static void scheduleTimeout(ContactsManager mgr) {
        // Removing pending timeouts first keeps a single timeout armed and restarts the countdown
        // on each call.
        Handler h = mgr.handler;
        h.removeMessages(MSG_WHAT_TIMEOUT);
        Message msg = Message.obtain();
        msg.arg1 = MSG_SYNC_SUBCOMMAND_TIMEOUT;
        msg.what = MSG_WHAT_TIMEOUT;
        msg.obj = "list too old";
        // MobileConfig is created here if no instance exists yet.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        // The delay comes from the TimeoutUpdateFromServer setting, 30000 ms by default;
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
        // On arrival in IDLE or SYNC_IN_PROGRESS the handler moves back to SYNC_NEXT; in SYNC_NEXT
        // the message has no effect.
        h.sendMessageDelayed(msg,
                Integer.parseInt(config.getString(MobileConfig.Keys.TimeoutUpdateFromServer,
                        DEFAULT_TIMEOUT)));
    }

    private static final String DEFAULT_TIMEOUT = "30000";

    private static final String INTENT_STATE_KEY = "state";

    /**
     * Values of the state extra in both the sync and the add broadcasts, which receivers compare
     * against.
     */
    private static final int INTENT_STATE_OK = 257;
    private static final int INTENT_STATE_ERROR = 258;

    private static final String INTENT_CONTACT_ADD_STATE = "CONTACT_ADD_STATE";

    /**
     * Fetches the contact list from the server, filtered by the query if one is given.
     */
    public final void fetchContacts(final String query) {
        // Without a list URL there is nothing to fetch, so the state goes back to SYNC_NEXT and
        // the next start message can try again.
        Uri uri = ApiUrls.buildContactListUrl();
        if (uri == null) {
            syncState = State.SYNC_NEXT; // ok to fetch again later
            return;
        }
        // A non-empty query turns the request into a search by adding a query parameter; a null or
        // empty query fetches the whole list.
        if (!TextUtils.isEmpty(query)) {
            uri = uri.buildUpon().appendQueryParameter("query", query).build();
        }
        StringRequest req = new StringRequest(Request.Method.GET, uri.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // The body and the query go to ChatViewUiComposables through
                        // EvrizoApplication.runAsync, so the listener itself does no parsing.
                        EvrizoApplication.runAsync(new ChatViewUiComposables(ContactsManager.this, response, query));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only a failed full sync resets the state; a failed search leaves
                        // syncState as it was.
                        broadcastSyncError(ContactsManager.this, query);
                        if (TextUtils.isEmpty(query)) {
                            setState(State.SYNC_NEXT);
                        }
                    }
                });
        // Caching is off so every fetch reaches the server rather than replaying an earlier list.
        req.setShouldCache(false);
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(req);
    }

    /**
     * Parses the contact list json and stores the contacts in the DB.
     */
    public final ContactSyncResult parseContactList(String json, final String query) throws JSONException {
        // This parse only validates the text and is rethrown unchanged. The contacts themselves
        // are read from the raw string by Logger3.parseContacts below.
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            throw e;
        }
        // A full sync clears every inlist flag before writing contacts; searches leave the flags alone.
        if (TextUtils.isEmpty(query)) {
            ContentValues values = new ContentValues();
            values.put("inlist", "0");
            try {
                EvrizoApplication.getAppContext().getContentResolver().update(ContactsProvider.contactsUri,
                        values, "inlist = ?", new String[]{"1"});
            }
            catch (NullPointerException e) {
            }
        }
        final ContactSyncResult result = new ContactSyncResult();
        result.stats = new ContactSyncStats();
        // Invalid JSON throws above before any row is changed. The stale cutoff is now
        // minus one day, e.g. 100,000,000 - 86,400,000 = 13,600,000 ms, and rows with inlist = 1
        // are kept.
        if (obj != null) {
            // Logger3.parseContacts calls write for each parsed contact. Each call to flush is
            // counted in numParseExceptions.
            Logger3.parseContacts(json, new ContentValuesWriter() {
                @Override
                public void flush() {
                    result.stats.numParseExceptions++;
                }

                @Override
                public void write(ContentValues values) {
                    try {
                        // Every row is stamped with the query that matched it, which is null for a
                        // full sync. It also gets the current time in timestamp and lastSeen,
                        // which keeps the row out of the stale-row delete below.
                        values.put("lastMatch", query);
                        String id = values.getAsString("id");
                        values.put("timestamp", System.currentTimeMillis());
                        values.put("lastSeen", System.currentTimeMillis());
                        // Version checks run before the update, so changed image or vCard markers
                        // are written in the same update.
                        markSyncIfChanged(ContactsManager.this, id, values);
                        int updated = EvrizoApplication.getAppContext().getContentResolver().update(
                                Uri.withAppendedPath(ContactsProvider.contactsUri, id), values, null, null);
                        // When no row with this id was updated, the contact is new. Both items are
                        // marked for fetching, a vCard sync starts if a vCard version came, and
                        // the row is inserted and counted as an insert.
                        if (updated <= 0) {
                            if (values.containsKey("imgver")) {
                                values.put("imgSync", ContactsProvider.SyncState.UPDATING.name());
                            }
                            if (values.containsKey("vcaver")) {
                                values.put("vcardSync", ContactsProvider.SyncState.UPDATING.name());
                                VcardSyncManager.getInstance().syncContact(id);
                            }
                            EvrizoApplication.getAppContext().getContentResolver().insert(ContactsProvider.contactsUri, values);
                            result.stats.numInserts++;
                        } else {
                            result.stats.numUpdates++;
                        }
                    }
                    catch (NullPointerException e) {
                    }
                }
            }
            );
        }
        // remove entries that have not been seen for more than a day.
        result.stats.numDeletes = EvrizoApplication.getAppContext().getContentResolver().delete(
            ContactsProvider.rawContactsUri,
            "lastSeen <= " +
            (System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS) +
            " AND inlist != 1", null);
        // Only a full sync removes rows whose contactSync is DELETING and adds them to numDeletes;
        // a search leaves those rows in place.
        if (TextUtils.isEmpty(query)) {
            try {
                int count = EvrizoApplication.getAppContext().getContentResolver().delete(
                        ContactsProvider.contactsUri,
                        "contactSync = ?",
                        new String[]{ContactsProvider.SyncState.DELETING.name()});
                result.stats.numDeletes += count;
            }
            catch (NullPointerException e) {
            }
        }
        // Observers of the contacts URI are told only when rows were inserted or updated; a run
        // with only deletions sends no notification.
        if (result.stats.numInserts > 0 || result.stats.numUpdates > 0) {
            try {
                EvrizoApplication.getAppContext().getContentResolver().notifyChange(ContactsProvider.contactsUri, null);
            }
            catch (NullPointerException e) {
            }
        }
        return result;
    }

    /**
     * Sends a request to the server to remove the contact.
     */
    public final void removeContactOnServer(final String contactId, final boolean local) {
        // Removal is a DELETE on the buddy-list URL with the contact id appended. A null URL sends
        // nothing, and no response is reported.
        Uri uri = ApiUrls.buildBuddyListUrl();
        if (uri == null) {
            return;
        }
        uri = uri.buildUpon().appendPath(contactId).build();
        StringRequest req = new StringRequest(Request.Method.DELETE, uri.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // For a non-local removal, success is reported as status 200 with
                        // operation 0, so handleAddResponse sets inlist to 0.
                        if (!local) {
                            handleAddResponse(ContactsManager.this, 200, contactId, 0);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Without a network response, for example on a Volley timeout, the status
                        // stays 0. handleAddResponse then takes the failure branch, broadcasts an
                        // error and, since operation is 0, posts the update with delete set to
                        // true.
                        int errCode = 0;
                        if (error != null && error.networkResponse != null) {
                            errCode = error.networkResponse.statusCode;
                        }
                        if (!local) {
                            handleAddResponse(ContactsManager.this, errCode, contactId, 0);
                        }
                    }
                });
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(req);
    }

    /**
     * Sends a delete request for the given id to the server; the response is ignored.
     */
    public static void deleteContactEntry(String id) {
        // A null personal-contacts URL skips the request entirely.
        Uri uri = ApiUrls.buildPersonalContactsUrl();
        if (uri != null) {
            Uri entryUri = uri.buildUpon().appendPath(id).build();
            StringRequest req = new StringRequest(Request.Method.DELETE, entryUri.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(req);
        }
    }

    /**
     * Sends the status the user gave the contact (ContactStatusUpdateRequest); once the back end takes
     * it, it is stored in the contact's row, whose observers reload.
     */
    public static void setContactStatus(String contactId, com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus status) {
        // The resolver and row URI are captured before subscribing so the completion callback can
        // write that row.
        ContentResolver resolver = EvrizoApplication.getAppContext().getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsProvider.contactsUri, contactId);
        // Emitted values are ignored, and an error is only logged, leaving the stored status
        // unchanged. Only completion writes the status name and notifies observers of that row.
        Observable.create(new ContactStatusUpdateRequest(ContactsManager2.getInstance(EvrizoApplication.getAppContext()), status, contactId))
                .subscribe(answer -> { }, error -> Log.w("ContactsManager", "contact status not set", error), () -> {
                    ContentValues values = new ContentValues();
                    values.put("contactStatus", status.name());
                    resolver.update(uri, values, null, null);
                    resolver.notifyChange(uri, null);
                });
    }

    /**
     * Stores the list state on success, broadcasts an HTTP error on a 4xx status, and otherwise
     * reports the failure and posts the opposite update again.
     */
    public static void handleAddResponse(ContactsManager manager, int status, String contactId, int operation) {
        // Status 200 stores operation in the inlist column, notifies that row, broadcasts
        // CONTACT_ADD_STATE with INTENT_STATE_OK, and starts a vCard sync for the contact.
        if (status == 200) {
            ContentValues values = new ContentValues();
            values.put("inlist", operation);
            EvrizoApplication.getAppContext().getContentResolver().update(
                    Uri.withAppendedPath(ContactsProvider.contactsUri, contactId), values, null, null);
            EvrizoApplication.getAppContext().getContentResolver().notifyChange(
                    Uri.withAppendedPath(ContactsProvider.contactsUri, contactId), null);
            Intent intent = new Intent(INTENT_CONTACT_ADD_STATE);
            intent.setPackage(EvrizoApplication.getAppContext().getPackageName());
            intent.putExtra("contact_id", contactId);
            intent.putExtra(INTENT_STATE_KEY, INTENT_STATE_OK);
            EvrizoApplication.getAppContext().sendBroadcast(intent);
            String vcardVersion = null;
            ContentResolver resolver = EvrizoApplication.getAppContext().getContentResolver();
            Cursor c = resolver.query(ContactsProvider.rawContactsUri, VERSION_KEYS,
                    "id = ?", new String[] { contactId }, null);
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        if (!TextUtils.isEmpty(c.getString(c.getColumnIndex("vcaver")))) {
                            vcardVersion = c.getString(c.getColumnIndex("vcaver"));
                        }
                    }
                }
                finally {
                    c.close();
                }
            }
            VcardSyncManager.getInstance().syncContact(contactId);
        } else if (status >= 400 && status < 500) {
            Intent intent = new Intent("HTTP_ERROR");
            intent.setPackage(EvrizoApplication.getAppContext().getPackageName());
            intent.putExtra("HTTP_ERROR", ContactsManager.class.getName());
            intent.putExtra("HTTP_ERROR_CODE", status);
            EvrizoApplication.getAppContext().sendBroadcast(intent);
        }
        else {
            // Let the UI display error.
            Intent intent = new Intent(INTENT_CONTACT_ADD_STATE);
            intent.setPackage(EvrizoApplication.getAppContext().getPackageName());
            intent.putExtra("contact_id", contactId);
            intent.putExtra(INTENT_STATE_KEY, INTENT_STATE_ERROR);
            EvrizoApplication.getAppContext().sendBroadcast(intent);
            // Every other status, such as 0 or 503, reaches this branch. Operation 1 posts the
            // contact again with delete false and operation 0 with delete true; any other
            // operation posts nothing.
            if (operation == 1) {
                manager.postContactUpdate(contactId, false);
            }
            else if (operation == 0) {
                manager.postContactUpdate(contactId, true);
            }
        }
        EvrizoApplication.getAppContext();
    }

    /**
     * Handles sync messages on the main looper.
     */
    public static final class SyncHandler extends Handler {
        /**
         * The weak reference lets the manager be collected while messages are still queued;
         * messages that arrive after that are dropped.
         */
        public final WeakReference<ContactsManager> managerRef;

        public SyncHandler(ContactsManager mgr) {
            super(Looper.getMainLooper());
            managerRef = new WeakReference<ContactsManager>(mgr);
        }

        @Override
        public final void handleMessage(Message msg) {
            ContactsManager mgr = managerRef.get();
            if (mgr == null) {
                return;
            }
            // Branches on syncState first, then on arg1; what is never read, so timeout and sync
            // messages are told apart only by arg1.
            switch (mgr.syncState) {
                case SYNC_NEXT:
                    switch (msg.arg1) {
                        case MSG_SYNC_SUBCOMMAND_START:
                            // Moving to SYNC_IN_PROGRESS before fetching makes later start
                            // messages be dropped until something sets the state again, such as
                            // the fetch error callback or a timeout.
                            mgr.setState(State.SYNC_IN_PROGRESS);
                            mgr.fetchContacts(null);
                            break;
                        case MSG_SYNC_SUBCOMMAND_SEARCH:
                            // Search messages fetch with the query in msg.obj, and every state
                            // handles them the same way without changing syncState first.
                            mgr.fetchContacts((String) msg.obj);
                            break;
                    }
                    break;
                case IDLE:
                    switch (msg.arg1) {
                        case MSG_SYNC_SUBCOMMAND_START:
                            // we allow start in idle state after sync is done.
                            if (msg.arg2 == MSG_SYNC_SUBCOMMAND_WAIT) {
                                mgr.setState(State.SYNC_NEXT); // ok to sync
                                // A new Message is obtained because the looper recycles the
                                // incoming one after handleMessage returns.
                                msg = Message.obtain();
                                msg.arg1 = MSG_SYNC_SUBCOMMAND_START;
                                msg.what = MSG_WHAT_SYNC_COMMAND;
                                mgr.handler.sendMessageDelayed(msg, MSG_SCHEDULE_SYNC_DELAYED_MS);
                            }
                            break;
                        case MSG_SYNC_SUBCOMMAND_SEARCH:
                            mgr.fetchContacts((String) msg.obj);
                            break;
                        case MSG_SYNC_SUBCOMMAND_TIMEOUT:
                            mgr.setState(State.SYNC_NEXT);
                            break;
                    }
                    break;
                case SYNC_IN_PROGRESS:
                    switch (msg.arg1) {
                        case MSG_SYNC_SUBCOMMAND_SEARCH:
                            mgr.fetchContacts((String) msg.obj);
                            break;
                        case MSG_SYNC_SUBCOMMAND_TIMEOUT:
                            mgr.setState(State.SYNC_NEXT);
                            break;
                        // A start that arrives while a sync is running is dropped rather than
                        // queued.
                        case MSG_SYNC_SUBCOMMAND_START:
                            break;
                    }
                    break;
            }
        }
    }

    public enum ContactStatus {
        FAVORITE,
        CONTACT,
        VIP,
        BLOCKED
    }

    /**
     * Parcelable enum whose constants also carry an option string, which is set when a constant is
     * read from a parcel.
     */
    public enum PresenceAccessRight implements Parcelable {
        NONE,
        READ,
        WRITE;

        private String option;

        /**
         * Matches the exact upper-case names only; any other text, including "read" or null,
         * returns null.
         */
        public static PresenceAccessRight getEnum(String option) {
            if (TextUtils.equals(option, "NONE")) {
                return NONE;
            }
            else if (TextUtils.equals(option, "READ")) {
                return READ;
            }
            else if (TextUtils.equals(option, "WRITE")) {
                return WRITE;
            }
            return null;
        }

        private void setRights(String option) {
            this.option = option;
        }

        public String getRights() {
            return option;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the ordinal, then the option; createFromParcel reads them in the same order.
            // Because the ordinal indexes values(), reordering the constants changes what existing
            // parcels decode to.
            dest.writeInt(this.ordinal());
            dest.writeString(this.option);
        }

        public static final Creator<PresenceAccessRight> CREATOR = new Creator<PresenceAccessRight>() {
            @Override
            public PresenceAccessRight createFromParcel(Parcel source) {
                // Returns the shared constant for that ordinal after setting its option, so every
                // holder of that constant sees the option read last.
                PresenceAccessRight right = values()[source.readInt()];
                right.setRights(source.readString());
                return right;
            }

            @Override
            public PresenceAccessRight[] newArray(int size) {
                return new PresenceAccessRight[size];
            }
        };
    }
}
