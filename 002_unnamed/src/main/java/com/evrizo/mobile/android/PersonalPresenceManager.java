/*
 * Keeps the user's own presence in step with a server endpoint and with the personal presence rows
 * of ContactsProvider, using one state machine that runs on the main looper. Callers post messages
 * (plain update, forced update, or a new presence built from an intent) to PresenceHandler.
 * PresenceHandler picks by the current State whether to fetch through fetchPresence, send a
 * document through setPresence, or ignore the event. Server replies are written into the provider
 * by applyPresenceJson and answered with MSG_UPDATED, which arms an expiry timer and an
 * invalidation timer; failures post MSG_SET_FAIL or lead to MSG_FAIL, moving the state back toward
 * NOT_UPDATED. Progress and failures are announced as PRESENCE_SYNC_STATE broadcasts carrying a
 * numeric state and the cached activities, some of them addressed to an automation testing
 * package.
 */
package com.evrizo.mobile.android;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.AppLogger;
import com.android.volley.toolbox.JsonObjectRequest;
import unnamed.PresenceErrorResponse;
import unnamed.PresenceParser;
import unnamed.PresenceRowHandler;
import unnamed.StringRequest;
import unnamed.VolleyErrorMessages;

/**
 * One shared instance holds the handler, the state and an observed cursor. State changes happen in
 * PresenceHandler.handleMessage and in setPresence, including its request listeners.
 */
public final class PersonalPresenceManager {
    /**
     * Each sender stores a message code in both what and arg1. handleMessage dispatches on arg1,
     * but removeMessages matches on what, so both must hold the same value for the
     * remove-then-post steps to work.
     */
    private static final int MSG_TIMED_OUT = 0;
    private static final int MSG_NOTIFY_FAILURE = 1;
    /**
     * Codes from 10 up go through the per-state switch in handleMessage. MSG_TIMED_OUT and
     * MSG_NOTIFY_FAILURE are handled the same way in every state.
     */
    private static final int MSG_SET_PRESENCE = 10;
    private static final int MSG_UPDATE = 11;
    private static final int MSG_UPDATED = 12;
    private static final int MSG_FAIL = 13;
    private static final int MSG_SET_FAIL = 14;
    private static final int MSG_FORCE_UPDATE = 15;

    private static final String TAG = "PersonalPresenceManager";

    /**
     * Set on the first getInstance call and returned by every later call.
     */
    public static PersonalPresenceManager mInstance = null;

    /**
     * NOT_UPDATED is the initial value and is restored after failures or invalidation.
     * UPDATING_PRESENCE is set before a fetch and SETTING_PRESENCE before a set. UPDATED is
     * reached once a reply has been parsed.
     */
    public enum State {
        UPDATED,
        SETTING_PRESENCE,
        UPDATING_PRESENCE,
        NOT_UPDATED
    }

    public final PresenceHandler handler;
    /**
     * Starts as NOT_UPDATED, so the first MSG_UPDATE or MSG_FORCE_UPDATE starts a fetch rather
     * than being ignored.
     */
    public State state;
    /**
     * Kept open in this field because it carries the content observer. The readers below open and
     * close their own cursors instead of moving this one.
     */
    public Cursor cursor;

    public PersonalPresenceManager() {
        // The handler must exist before the observer below, which delivers onChange on it.
        this.handler = new PresenceHandler(this);
        this.state = State.NOT_UPDATED;
        this.cursor = queryPresenceCursor();
        // Whenever this cursor reports a change, the expiry timer is rebuilt from the current
        // rows. Because the observer is bound to the handler, onChange runs on the main looper.
        this.cursor.registerContentObserver(new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                scheduleTimeout();
            }
        });
    }

    public static PersonalPresenceManager getInstance() {
        if (PersonalPresenceManager.mInstance == null)
            PersonalPresenceManager.mInstance = new PersonalPresenceManager();
        return PersonalPresenceManager.mInstance;
    }


    /**
     * These are the action and extra keys of the sync-state broadcasts. The state extra carries
     * 256, 257 or 258 as set by the broadcast helpers below.
     */
    static final String PREF_PRESENCE_CONTENT_SYNC_STATE = "PRESENCE_SYNC_STATE";
    static final String PREF_PRESENCE_STATE = "state";
    static final String PREF_PRESENCE_ACTIVITIES = "acts";
    static final String PREF_PRESENCE_RESO = "reson";
    public static final String PREF_PRESENCE_TEST_INFO = "testInfo";

    /**
     * Queries every row and column of the personal presence URI. getActivityId, scheduleTimeout
     * and buildPresenceFromIntent check the result for null and close it themselves.
     */
    public static Cursor queryPresenceCursor() {
        return EvrizoApplication.getAppContext().getContentResolver().query(
                ContactsProvider.personalPresenceUri,
                null,
                null,
                null,
                null);
    }

    /**
     * The target URL is the contact info URL followed by the mobile id and "presence", e.g.
     * base/{mobileId}/presence. When ApiUrls gives no base URL nothing is sent, and the state set
     * by the caller stays as it was.
     */
    public final void fetchPresence() {
        // Initiate presence fetch
        Uri contactInfoUri = ApiUrls.buildContactInfoUrl();
        if (contactInfoUri != null) {
            // MobileConfig is created on first use here and at the other config reads, so
            // getMobileId never runs on a null instance.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            final String mobileId = MobileConfig.instance.getMobileId();
            contactInfoUri = contactInfoUri.buildUpon()
                    .appendPath(mobileId)
                    .appendPath("presence")
                    .build();
            StringRequest stringRequest = new StringRequest(0, contactInfoUri.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // A successful reply clears the notification with id 123887 before the
                            // body is parsed.
                            NotificationHandler.INSTANCE.removeNotification2(123887);
                            try {
                                // Parsing writes the rows through the content resolver.
                                // MSG_UPDATED is posted only once that succeeds, and in
                                // UPDATING_PRESENCE or NOT_UPDATED it sets UPDATED and arms both
                                // timers.
                                applyPresenceJson(PersonalPresenceManager.this,
                                        (JSONObject) new JSONTokener(response).nextValue());
                                Message m = Message.obtain();
                                m.arg1 = MSG_UPDATED;
                                m.what = MSG_UPDATED;
                                handler.sendMessage(m);
                                // Issue broadcast of new values.
                                broadcastPresenceUpdated(PersonalPresenceManager.this);
                            } catch (JSONException e) {
                                // Both parse failures go through reportError. Its MSG_SET_FAIL in
                                // UPDATING_PRESENCE only restarts the invalidation timer, so the
                                // state stays UPDATING_PRESENCE until that timer's MSG_FAIL
                                // returns it to NOT_UPDATED.
                                reportError(EvrizoApplication.getAppContext().getResources().getString(
                                        R.string.presence_error_parse, e.getMessage()));
                            } catch (InvalidPresenceException e) {
                                reportError(EvrizoApplication.getAppContext().getResources().getString(
                                        R.string.presence_error_parse, e.getMessage()));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Stays 0 when the error carries no network response, so only a real HTTP
                    // status can pass the 4xx check below.
                    int errorCodeToBroadcast = 0;

                    if (error != null) {
                        NetworkResponse r = error.networkResponse;
                        if (r != null) {
                            errorCodeToBroadcast = r.statusCode;
                        }
                    }

                    String errorMessage = VolleyErrorMessages.getMessage(error);
                    // A status from 400 through 499, e.g. 401 or 404, is also announced app-wide
                    // under the HTTP_ERROR action with the code attached; 5xx and zero codes are
                    // not. getClass() here resolves to the anonymous listener's class, and that
                    // name goes in the extra.
                    if (errorCodeToBroadcast >= 400 && errorCodeToBroadcast < 500) {
                        // Send error notification to everyone else
                        final Intent intent = new Intent("HTTP_ERROR");
                        intent.setPackage(EvrizoApplication.getAppContext().getPackageName());
                        intent.putExtra("HTTP_ERROR", getClass().getName());
                        intent.putExtra("HTTP_ERROR_CODE", errorCodeToBroadcast);
                        EvrizoApplication.getAppContext().sendBroadcast(intent);
                    }
                    String errorText = EvrizoApplication.getAppContext().getResources().getString(
                            R.string.presence_error_fetch, errorMessage);
                    // reportError already broadcasts state 258 with errorText, so this line sends
                    // a second failure broadcast with the same text.
                    reportError(errorText);
                    broadcastFailure(errorText);
                }
            }
            );
            // Add the request to the RequestQueue.
            EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(stringRequest);
            // State 256 goes out as soon as the request is queued, before any reply or error
            // arrives.
            broadcastSyncComplete();
        }
    }

    /**
     * The effect of the posted MSG_SET_FAIL depends on the state: SETTING_PRESENCE falls to
     * NOT_UPDATED, UPDATING_PRESENCE restarts the invalidation timer, and UPDATED or NOT_UPDATED
     * only log an unknown event. The failure broadcast always follows.
     */
    public final void reportError(String errorMessage) {
        Message m = Message.obtain();
        m.arg1 = MSG_SET_FAIL;
        m.what = MSG_SET_FAIL;
        handler.sendMessage(m);

        // Issue broadcast that retry failed.
        broadcastFailure(errorMessage);
    }

    /**
     * Returns data1 of the first row whose type is 5, or an empty string when the cursor is null
     * or has no such row. The cursor is closed on both paths.
     */
    public final String getActivityId() {
        Cursor cursor = queryPresenceCursor();
        String activityId = "";
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int type = AppUtils.getIntColumn(cursor, "type");
                if (type == 5) {
                    activityId = AppUtils.getStringColumn(cursor, "data1");
                    break;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return activityId;
    }

    public final void scheduleTimeout() {
        // Removing first leaves at most one pending MSG_TIMED_OUT. An activity without an expiry
        // therefore also cancels a timeout armed for an earlier activity.
        handler.removeMessages(PersonalPresenceManager.MSG_TIMED_OUT);
        Message m = Message.obtain();
        m.arg1 = MSG_TIMED_OUT;
        m.what = MSG_TIMED_OUT;
        m.obj = "Your activity expired";


        Cursor cursor = queryPresenceCursor();
        // Resend when expire is close.
        String expire = "never";
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int type = AppUtils.getIntColumn(cursor, "type");
                if (type == 5) {
                    expire = AppUtils.getStringColumn(cursor, "data3");
                    break;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager Setting new timeout " + expire);


        // If data3 parses to a time 90 seconds ahead, timeout is 90000 and MSG_TIMED_OUT fires
        // then. An expiry already past gives zero or less, so nothing is posted.
        if (!expire.equals("never")) {
            long timeout = AppUtils.parseUtcTimestamp(expire).getTime() - System.currentTimeMillis();
            if (timeout > 0) {
                handler.sendMessageDelayed(m, timeout);
            }
        }
    }

    public final void scheduleInvalidation() {
        // After the configured time has passed since we have received an update from server, invalidate the info
        handler.removeMessages(MSG_FAIL);
        Message m = Message.obtain();
        m.arg1 = MSG_FAIL;
        m.what = MSG_FAIL;
        m.obj = "presence invalidated";
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        final MobileConfig config = MobileConfig.instance;
        // The delay is stored as a string and parsed as milliseconds, 30000 (30 s) when unset.
        // parseInt throws NumberFormatException for a non-integer value. When MSG_FAIL fires in
        // UPDATED or UPDATING_PRESENCE the state drops to NOT_UPDATED, so the next update message
        // fetches again.
        handler.sendMessageDelayed(m, Integer.parseInt(config.getString(MobileConfig.Keys.TimeoutUpdateFromServer, "30000")));
    }

    /**
     * Merges the stored presence rows with the single change requested by the intent and posts the
     * result as MSG_SET_PRESENCE. A change to one field is thus sent together with the unchanged
     * activity, note and role.
     */
    public final void buildPresenceFromIntent(Intent intent) {
        Message m = Message.obtain();
        m.arg1 = MSG_SET_PRESENCE;
        m.what = MSG_SET_PRESENCE;
        String activityId = null;
        String roleId = null;
        String expire = null;
        String note = null;
        Cursor cursor = queryPresenceCursor();
        // Availability is true unless a type 5 row says otherwise through data2 equal to 1.
        boolean availability = true;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int type = AppUtils.getIntColumn(cursor, "type");
                // The loop does not break, so if several rows share a type, the last one read
                // wins.
                switch (type) {
                    case 5:
                        expire = AppUtils.getStringColumn(cursor, "data3");
                        activityId = AppUtils.getStringColumn(cursor, "data1");
                        availability = AppUtils.getIntColumn(cursor, "data2") == 1;
                        break;
                    case 6:
                        roleId = AppUtils.getStringColumn(cursor, "data1");
                        break;
                    case 4:
                        note = AppUtils.getStringColumn(cursor, "data1");
                        break;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // print the current values
        AppLogger.log(Log.DEBUG, TAG, "Existing values : " + activityId + " , " + note);

        // Only one of set_act, set_role and set_note is applied, in that order of priority; an
        // intent with both set_role and set_note changes only the role. set_timed is read only
        // together with set_act, otherwise the stored expiry is kept.
        if (intent.hasExtra("set_act")) {
            activityId = intent.getStringExtra("set_act");
            if (intent.hasExtra("set_timed"))
                expire = intent.getStringExtra("set_timed");
            // Notify the automation testing receiver
            broadcastTestState("act");
        } else if (intent.hasExtra("set_role")) {
            roleId = intent.getStringExtra("set_role");

            // Notify the automation testing receiver
            broadcastTestState("role");
        } else if (intent.hasExtra("set_note")) {
            note = intent.getStringExtra("set_note");

            // Notify the automation testing receiver
            broadcastTestState("note");
        }

        // Availability is taken from the intent regardless of which field above was chosen.
        if (intent.hasExtra("set_availability")) {
            availability = intent.getBooleanExtra("set_availability", true);
        }
        // print the now values
        AppLogger.log(Log.DEBUG, TAG,
                "after reading from intent the latest values are: "
                        + "ActivityId is  " + activityId + " , "
                        + "exp is  " + expire + " , "
                        + "roleId is  " + roleId + " , "
                        + "note is  " + note);

        JSONObject jObj = new JSONObject();
        JSONObject activityJsonObject = new JSONObject();
        try {
            // The activity object is sent only when an id is known. With a null or empty id the
            // document has no activity key at all.
            if (!TextUtils.isEmpty(activityId)) {
                activityJsonObject.put("id", activityId);
                activityJsonObject.put("expiration", expire);
                activityJsonObject.put("available", availability);
                jObj.put("activity", activityJsonObject);
            }

            // With Android's org.json, putting a null value removes the key. A missing note or
            // role, like a null expiration, is therefore left out of the document rather than sent
            // as null.
            jObj.put("note", note);
            jObj.put("role", roleId);
            // The value is the string "false", not a JSON boolean.
            jObj.put("idle", "false");// idle is always false
        } catch (JSONException e) {
            AppLogger.warn(TAG, "createJSON : " + Log.getStackTraceString(e));
        }

        m.obj = jObj;
        // The extras travel with the message so setPresence can read forcePremappedDiversion and
        // broadcastTestCommand can see which set_ key was used. For an intent without extras,
        // getData later returns an empty Bundle.
        m.setData(intent.getExtras());

        handler.sendMessage(m);
    }

    /**
     * Called from handleMessage after the state is set to SETTING_PRESENCE, and resolves that
     * state itself. A parsed reply sets UPDATED; an error reply, an unparsable reply or a missing
     * base URL sets NOT_UPDATED.
     */
    public final void setPresence(final JSONObject jsonObject, final Bundle bundle) {

        Uri contactInfoUri = ApiUrls.buildContactInfoUrl();
        if (contactInfoUri != null) {
            // State 256 is broadcast before the request is even built.
            broadcastSyncComplete();

            // getBoolean gives false for a missing key, so the query parameter is always the text
            // "true" or "false".
            final String forcePremappedDiversionString =
                    bundle.getBoolean("forcePremappedDiversion") + "";
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            final String mobileId = MobileConfig.instance.getMobileId();
            contactInfoUri = contactInfoUri.buildUpon()
                    .appendPath(mobileId)
                    .appendPath("presence")
                    .appendQueryParameter("forcePremappedDiversion", forcePremappedDiversionString)
                    .build();

            AppLogger.log(Log.DEBUG, TAG, "setPresence url : " + contactInfoUri.toString() + " , PresenceDoc : " + jsonObject.toString());

            // Method 2 is PUT in Volley's Request.Method, and jsonObject is sent as the request
            // body.
            JsonObjectRequest jsonObjRequest = new JsonObjectRequest(2, contactInfoUri.toString(), jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            AppLogger.log(Log.DEBUG, TAG, "onResponse : " + response);

                            NotificationHandler.INSTANCE.removeNotification2(123887);
                            // The state is set before MSG_UPDATED is handled, so that message
                            // takes the UPDATED branch and starts the expiry and invalidation
                            // timers. If parsing then fails, the state returns to NOT_UPDATED
                            // before reportError posts MSG_SET_FAIL.
                            state = State.UPDATED;
                            try {
                                applyPresenceJson(PersonalPresenceManager.this, response);
                                Message m = Message.obtain();
                                m.arg1 = MSG_UPDATED;
                                m.what = MSG_UPDATED;
                                handler.sendMessage(m);
                                // Issue broadcast of new values.
                                broadcastPresenceUpdated(PersonalPresenceManager.this);
                                // Uses the extras carried over from the intent to tell the
                                // automation testing package which field was set.
                                broadcastTestCommand(PersonalPresenceManager.this, bundle);
                            } catch (InvalidPresenceException e) {
                                String errorMsg = EvrizoApplication.getAppContext().getResources().getString(
                                        R.string.presence_error_parse, e.getMessage());
                                AppLogger.log(Log.DEBUG, TAG, "onResponse error parsing data: "
                                        + errorMsg);
                                state = State.NOT_UPDATED;
                                reportError(errorMsg);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    int errorCodeToBroadcast = 0;

                    if (error != null) {
                        NetworkResponse r = error.networkResponse;
                        if (r != null) {
                            errorCodeToBroadcast = r.statusCode;
                        }
                    }

                    String errorMessage = VolleyErrorMessages.getMessage(error);
                    String failureOrigin = "";
                    AppLogger.error(TAG, "Error code: " + errorCodeToBroadcast + " , Error setting presence : " + errorMessage);
                    // Only a 400 whose message is valid JSON is examined. If its first field has
                    // the code contact.presence.invalid.date, that field's message becomes the
                    // text of the last failure broadcast; otherwise that text stays empty.
                    if (errorCodeToBroadcast == 400 && AppUtils.isJsonValid(errorMessage)) {

                        PresenceErrorResponse presenceErrorResponse = new Gson().fromJson(errorMessage,
                                TypeToken.get(PresenceErrorResponse.class));

                        if (!presenceErrorResponse.getFields().isEmpty()) {
                            if (TextUtils.equals(presenceErrorResponse.getFields().get(0).getCode(), "contact.presence.invalid.date")) {
                                failureOrigin = presenceErrorResponse.getFields().get(0).getMessage();
                            }
                        }
                    }
                    // NOT_UPDATED is set before reportError, so its MSG_SET_FAIL reaches the
                    // NOT_UPDATED branch and is only logged there.
                    state = State.NOT_UPDATED;
                    reportError(EvrizoApplication.getAppContext().getResources().getString(
                            R.string.presence_error_set, errorMessage));

                    // A pending failure notification is replaced by one due in 300 ms, so several
                    // quick failures produce a single notification.
                    handler.removeMessages(MSG_NOTIFY_FAILURE);
                    Message m = Message.obtain();
                    m.arg1 = MSG_NOTIFY_FAILURE;
                    m.what = MSG_NOTIFY_FAILURE;
                    m.obj = "Failed to set presence";
                    handler.sendMessageDelayed(m, 300);

                    // This second failure broadcast follows the one from reportError. It carries
                    // only the server's date message, or an empty string.
                    broadcastFailure(failureOrigin);
                }
            }

            );
            // Add the request to the RequestQueue.
            EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(jsonObjRequest);
        } else {
            // With no base URL nothing is sent and nothing is broadcast. The state goes straight
            // back to NOT_UPDATED.
            state = State.NOT_UPDATED;
        }
    }

    // Processes the PresenceManager message and checks the state machine for action.
    public static final class PresenceHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the manager reachable. Messages handled after
         * it has been collected are dropped.
         */
        public final WeakReference<PersonalPresenceManager> managerReference;

        public PresenceHandler(PersonalPresenceManager personalPresenceManager) {
            // Bound to the main looper, so every transition below runs on the main thread
            // whichever thread posted the message.
            super(Looper.getMainLooper());
            this.managerReference = new WeakReference<>(personalPresenceManager);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalPresenceManager personalPresenceManager = managerReference.get();
            if (null != personalPresenceManager) {
                // Timeout and failure-notification messages bypass the state table. They only show
                // a notification naming the current activity.
                if (MSG_TIMED_OUT == msg.arg1) {
                    try {
                        if (UserConfigManager.instance == null) {
                            UserConfigManager.instance = new UserConfigManager();
                        }
                        // The activity id comes from the type 5 row, or an empty string when none
                        // exists. An IllegalActivityIdException from getActivity leads to a user
                        // configuration update instead of a notification.
                        NotificationHandler.addNotification2(3,
                                EvrizoApplication.getAppContext().getString(R.string.presence_notification_reset_title),
                                EvrizoApplication.getAppContext().getString(R.string.presence_notification_reset_title),
                                UserConfigManager.instance.getActivity(personalPresenceManager.getActivityId()).getName(),
                                System.currentTimeMillis(),
                                null);
                    } catch (IllegalActivityIdException ie) {
                        AppLogger.log(Log.DEBUG, "evrizo.debug", "Updating due to unknown activity");
                        if (UserConfigManager.instance == null) {
                            UserConfigManager.instance = new UserConfigManager();
                        }
                        UserConfigManager.instance.requestUpdate();
                    }
                } else if (MSG_NOTIFY_FAILURE == msg.arg1) {
                    try {
                        if (UserConfigManager.instance == null) {
                            UserConfigManager.instance = new UserConfigManager();
                        }
                        NotificationHandler.addNotification2(3,
                                EvrizoApplication.getAppContext().getString(R.string.presence_notification_failure_title),
                                EvrizoApplication.getAppContext().getString(R.string.presence_notification_failure_title),
                                UserConfigManager.instance.getActivity(personalPresenceManager.getActivityId()).getName(),
                                System.currentTimeMillis(),
                                "error");
                    } catch (IllegalActivityIdException ie) {
                        AppLogger.log(Log.DEBUG, "evrizo.debug", "Updating due to unknown activity");
                        if (UserConfigManager.instance == null) {
                            UserConfigManager.instance = new UserConfigManager();
                        }
                        UserConfigManager.instance.requestUpdate();
                    }
                } else {
                    // All other codes go through a per-state table. A code that a state does not
                    // list falls to default and is only logged, e.g. MSG_SET_FAIL in UPDATED or
                    // NOT_UPDATED.
                    switch (personalPresenceManager.state) {
                        case UPDATED:
                            switch (msg.arg1) {
                                case MSG_SET_PRESENCE:
                                    personalPresenceManager.state = State.SETTING_PRESENCE;
                                    personalPresenceManager.setPresence((JSONObject) msg.obj, msg.getData());
                                    break;
                                // A repeated MSG_UPDATED re-arms both timers, which pushes the
                                // invalidation deadline forward.
                                case MSG_UPDATED:
                                    personalPresenceManager.state = State.UPDATED;
                                    personalPresenceManager.scheduleTimeout();
                                    personalPresenceManager.scheduleInvalidation();
                                    break;
                                // The invalidation deadline has passed, so the data counts as
                                // stale and the next MSG_UPDATE fetches again.
                                case MSG_FAIL:
                                    personalPresenceManager.state = State.NOT_UPDATED;
                                    break;
                                // No fetch is made here. The boolean in obj (false from
                                // checkUserAndUpdate) decides whether state 257 and the activity
                                // list are broadcast anyway.
                                case MSG_UPDATE:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager Ignoring event UPDATE. Already up to date");
                                    if ((boolean) msg.obj) {
                                        final Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
                                        i.setPackage(EvrizoApplication.getAppContext().getPackageName());
                                        i.putExtra(PREF_PRESENCE_STATE, 257);

                                        //Send intent to Automation testing broadcast receiver
                                        i.setPackage("com.evrizo.mobile.android.autotest");
                                        if (UserConfigManager.instance == null) {
                                            UserConfigManager.instance = new UserConfigManager();
                                        }
                                        i.putParcelableArrayListExtra(PREF_PRESENCE_ACTIVITIES, UserConfigManager.instance.getAllActivities());
                                        EvrizoApplication.getAppContext().sendBroadcast(i);
                                    }
                                    break;
                                // A forced update fetches even though the data is current.
                                case MSG_FORCE_UPDATE:
                                    personalPresenceManager.state = State.UPDATING_PRESENCE;
                                    personalPresenceManager.fetchPresence();
                                    break;
                                default:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager unknown event");
                                    break;
                            }
                            break;
                        case SETTING_PRESENCE:
                            switch (msg.arg1) {
                                // A newer set while one is in flight sends another request. The
                                // state stays SETTING_PRESENCE until one of the set listeners
                                // resolves it.
                                case MSG_SET_PRESENCE:
                                    personalPresenceManager.state = State.SETTING_PRESENCE;
                                    personalPresenceManager.setPresence((JSONObject) msg.obj, msg.getData());
                                    break;
                                // Fetch results and update requests are dropped while a set is
                                // pending; the set reply decides the state.
                                case MSG_UPDATE:
                                case MSG_UPDATED:
                                    break;
                                case MSG_FAIL:
                                case MSG_SET_FAIL:
                                    personalPresenceManager.state = State.NOT_UPDATED;
                                    break;
                                case MSG_FORCE_UPDATE:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager Ignoring event FORCE_UPDATE. Already setting presence");
                                    break;
                                default:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager unknown event");
                                    break;
                            }
                            break;
                        case UPDATING_PRESENCE:
                            switch (msg.arg1) {
                                // A set takes over from a fetch in flight. That fetch's later
                                // MSG_UPDATED is then dropped in SETTING_PRESENCE.
                                case MSG_SET_PRESENCE:
                                    personalPresenceManager.state = State.SETTING_PRESENCE;
                                    personalPresenceManager.setPresence((JSONObject) msg.obj, msg.getData());
                                    break;
                                // No second fetch is started; only the invalidation timer
                                // restarts. A fetch that stalls therefore still ends in MSG_FAIL
                                // and NOT_UPDATED.
                                case MSG_UPDATE:
                                case MSG_FORCE_UPDATE:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager Ignoring event UPDATE. Already updating");
                                    personalPresenceManager.scheduleInvalidation();
                                    break;
                                case MSG_UPDATED:
                                    personalPresenceManager.state = State.UPDATED;
                                    personalPresenceManager.scheduleInvalidation();
                                    personalPresenceManager.scheduleTimeout();
                                    break;
                                case MSG_FAIL:
                                    personalPresenceManager.state = State.NOT_UPDATED;
                                    break;
                                // A failed fetch keeps UPDATING_PRESENCE and only restarts the
                                // invalidation timer. The later MSG_FAIL then moves the state to
                                // NOT_UPDATED.
                                case MSG_SET_FAIL:
                                    personalPresenceManager.scheduleInvalidation();
                                    break;
                                default:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager unknown event");
                                    break;
                            }
                            break;
                        case NOT_UPDATED:
                            switch (msg.arg1) {
                                case MSG_SET_PRESENCE:
                                    personalPresenceManager.state = State.SETTING_PRESENCE;
                                    personalPresenceManager.setPresence((JSONObject) msg.obj, msg.getData());
                                    break;
                                case MSG_UPDATE:
                                // From NOT_UPDATED, plain and forced updates both start a fetch.
                                case MSG_FORCE_UPDATE:
                                    personalPresenceManager.state = State.UPDATING_PRESENCE;
                                    personalPresenceManager.fetchPresence();
                                    break;
                                case MSG_UPDATED:
                                    personalPresenceManager.state = State.UPDATED;
                                    personalPresenceManager.scheduleInvalidation();
                                    personalPresenceManager.scheduleTimeout();
                                    break;
                                // Already not updated, so an invalidation has nothing to change.
                                case MSG_FAIL:
                                    break;
                                default:
                                    AppLogger.log(Log.DEBUG, "evrizo.debug", "PersonalPresenceManager unknown event");
                                    break;
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Accepts either a reply that wraps the presence in a "presence" object or the presence object
     * itself, and passes it to PresenceParser, which writes through the content resolver. A
     * NullPointerException during parsing is rethrown as InvalidPresenceException, so callers
     * report it as a parse error.
     */
    public static void applyPresenceJson(final PersonalPresenceManager personalPresenceManager, final JSONObject response)
            throws InvalidPresenceException {
        try {
            JSONObject presenceNode = response.optJSONObject("presence");
            if (null == presenceNode) {
                presenceNode = response;
            }
            PresenceParser.parsePresence(presenceNode, new PresenceRowHandler(21),
                    EvrizoApplication.getAppContext().getContentResolver());
        } catch (NullPointerException e) {
            AppLogger.log(Log.DEBUG, TAG, "in catch block: " + e.getMessage());
            throw new InvalidPresenceException(e.getMessage());
        }
    }

    // Broadcast that presence was updated, together with the cached activities.
    public static void broadcastPresenceUpdated(PersonalPresenceManager personalPresenceManager) {
        Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
        i.setPackage(EvrizoApplication.getAppContext().getPackageName());
        i.putExtra(PREF_PRESENCE_STATE, 257);
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        // The activity list sent here is whatever UserConfigManager currently holds.
        i.putParcelableArrayListExtra(PREF_PRESENCE_ACTIVITIES, UserConfigManager.instance.getAllActivities());
        EvrizoApplication.getAppContext().sendBroadcast(i);
    }

    // Broadcast that failure occurred during the synchronization.
    public static void broadcastFailure(String errorMessage) {
        Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
        i.setPackage(EvrizoApplication.getAppContext().getPackageName());
        i.putExtra(PREF_PRESENCE_STATE, 258);
        // errorMessage can be empty, as when setPresence finds no date message in the server's
        // error.
        i.putExtra(PREF_PRESENCE_RESO, errorMessage);
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        i.putParcelableArrayListExtra(PREF_PRESENCE_ACTIVITIES, UserConfigManager.instance.getAllActivities());
        EvrizoApplication.getAppContext().sendBroadcast(i);
    }

    // Broadcast that a presence request has been issued.
    public static void broadcastSyncComplete() {
        Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
        i.setPackage(EvrizoApplication.getAppContext().getPackageName());
        i.putExtra(PREF_PRESENCE_STATE, 256);
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        i.putParcelableArrayListExtra(PREF_PRESENCE_ACTIVITIES, UserConfigManager.instance.getAllActivities());
        EvrizoApplication.getAppContext().sendBroadcast(i);
    }

    /**
     * Sends state 256 with the label of the field being set. The second setPackage replaces the
     * first, so only the automation testing package receives it.
     */
    public static void broadcastTestState(String testState) {
        Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
        i.setPackage(EvrizoApplication.getAppContext().getPackageName());
        i.putExtra(PREF_PRESENCE_STATE, 256);
        i.putExtra(PREF_PRESENCE_TEST_INFO, testState);

        //Send intent to Automation testing broadcast receiver
        i.setPackage("com.evrizo.mobile.android.autotest");
        EvrizoApplication.getAppContext().sendBroadcast(i);
    }

    /** Fetches the presence again whatever the state, unless a set is in flight. */
    public final void forceUpdate() {
        // In UPDATING_PRESENCE this message does not start a second fetch; it only restarts the
        // invalidation timer.
        Message m = Message.obtain();
        m.arg1 = MSG_FORCE_UPDATE;
        m.what = MSG_FORCE_UPDATE;
        handler.sendMessage(m);
    }

    /**
     * With no stored user name it only reports an error, which also broadcasts a failure.
     * Otherwise it posts MSG_UPDATE with obj false: NOT_UPDATED fetches, and UPDATED ignores it
     * without a broadcast.
     */
    public final void checkUserAndUpdate() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        if (MobileConfig.instance.getString(MobileConfig.Keys.UserName, "").isEmpty()) {
            reportError(EvrizoApplication.getAppContext().getResources().getString(R.string.session_error_no_user_set));
        } else {
            Message m = Message.obtain();
            m.arg1 = MSG_UPDATE;
            m.what = MSG_UPDATE;
            m.obj = false;
            handler.sendMessage(m);
        }
    }

    /**
     * Sends state 257 with the label of the first set_ key found, in the same priority as
     * buildPresenceFromIntent. In each branch the automation testing package replaces the app
     * package as the target, and a bundle with none of these keys sends nothing.
     */
    public static void broadcastTestCommand(final PersonalPresenceManager personalPresenceManager, final Bundle bundle) {

        if (bundle.containsKey("set_act")) {
            final Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
            i.setPackage(EvrizoApplication.getAppContext().getPackageName());
            i.setPackage("com.evrizo.mobile.android.autotest");
            i.putExtra(PREF_PRESENCE_STATE, 257);
            i.putExtra(PREF_PRESENCE_TEST_INFO, "act");
            EvrizoApplication.getAppContext().sendBroadcast(i);
        } else if (bundle.containsKey("set_role")) {
            final Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
            i.setPackage(EvrizoApplication.getAppContext().getPackageName());
            i.setPackage("com.evrizo.mobile.android.autotest");
            i.putExtra(PREF_PRESENCE_STATE, 257);
            i.putExtra(PREF_PRESENCE_TEST_INFO, "role");
            EvrizoApplication.getAppContext().sendBroadcast(i);
        } else if (bundle.containsKey("set_note")) {
            final Intent i = new Intent(PREF_PRESENCE_CONTENT_SYNC_STATE);
            i.setPackage(EvrizoApplication.getAppContext().getPackageName());
            i.putExtra(PREF_PRESENCE_STATE, 257);
            i.putExtra(PREF_PRESENCE_TEST_INFO, "note");
            i.setPackage("com.evrizo.mobile.android.autotest");
            EvrizoApplication.getAppContext().sendBroadcast(i);
        }
    }
}
