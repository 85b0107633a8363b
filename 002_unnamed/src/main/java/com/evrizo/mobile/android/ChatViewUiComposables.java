/*
 * Parses a contact list reply for a query and broadcasts success or error. Only for a full sync,
 * which has an empty query, does it move the manager's state.
 */
package com.evrizo.mobile.android;

import android.text.TextUtils;

import org.json.JSONException;

import unnamed.ContactSyncResult;

/**
 * Stores a fetched contact list off the main thread and reports the result. After a full sync the
 * manager rests until its list grows old.
 */
public final class ChatViewUiComposables implements Runnable {
    public final ContactsManager manager;
    public final String response;
    public final String query;

    public ChatViewUiComposables(ContactsManager manager, String response, String query) {
        this.manager = manager;
        this.response = response;
        this.query = query;
    }

    @Override
    public void run() {
        try {
            ContactSyncResult result = manager.parseContactList(response, query);
            ContactsManager.broadcastSyncSuccess(manager, query, result);
            if (TextUtils.isEmpty(query)) {
                // The state change and the timeout are posted to the main thread and run after
                // anything already queued there.
                EvrizoApplication.runOnMainThread(() -> {
                    manager.setState(ContactsManager.State.IDLE);
                    ContactsManager.scheduleTimeout(manager);
                });
            }
        } catch (JSONException e) {
            ContactsManager.broadcastSyncError(manager, query);
            if (TextUtils.isEmpty(query)) {
                // A failed full sync sets SYNC_NEXT instead of IDLE and schedules no timeout. A
                // failed search leaves the state as it was.
                EvrizoApplication.runOnMainThread(() -> manager.setState(ContactsManager.State.SYNC_NEXT));
            }
        }
    }
}
