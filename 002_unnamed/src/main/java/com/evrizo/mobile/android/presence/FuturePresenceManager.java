/*
 * Builds presence URLs under the event endpoint and queues Volley requests to read or write
 * presence events. Responses are parsed by PresenceJson and reported to a PresenceListener. The
 * singleton holds the calendar sync status and end date, which PresenceJson.parsePresenceList
 * fills from a list response. Readers should consult them after such a fetch completes.
 */
package com.evrizo.mobile.android.presence;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.EvrizoApplication;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import unnamed.FailureErrorListener;
import unnamed.PresenceListener;
import unnamed.PresenceResponseListener;
import unnamed.VolleyErrorListener;
import unnamed.VolleyErrorMessages;
import unnamed.StringRequest;

public final class FuturePresenceManager {
    public static FuturePresenceManager instance = null;
    /**
     * Both stay null until a presence list is parsed. After that, each holds the response text, or
     * "" when the key is missing or null.
     */
    public String calendarSyncStatus;
    public String calendarSyncEndDate;

    public enum EXCHANGE_SYNC_STATUSES {
        ExchangeSyncSuccessful("calendar-sync-successful"),
        ExchangeSyncFailed("calendar-sync-failed"),
        ExchangeSyncnotEnabled("calendar-sync-not-enabled"),
        ExchangeSyncCachedEventsOnly("calendar-sync-cached-events-only");
        
        private final String name;

        private EXCHANGE_SYNC_STATUSES(String str) {
            this.name = str;
        }

        /**
         * Case-sensitive exact comparison with the constant's wire text. Null never matches.
         */
        public boolean equalsName(String str) {
            if (str == null) {
                return false;
            }
            if (this.name.equals(str)) {
                return true;
            }
            return false;
        }

        public String toString() {
            return this.name;
        }
    }

    /**
     * With a null user, this uses "<userName>@<userDomain>" for the current login. Result path:
     * base/<user>/presence[/<str4>]. startDate, endDate and expandRecurrence=true are added only
     * when given, so all optional parts present gives
     * ".../presence/ID?startDate=S&endDate=E&expandRecurrence=true".
     */
    public static Uri buildPresenceUri(String str, String str2, String str3, String str4, boolean expandRecurrence) {
        if (str == null) {
            String userName = ApiUrls.getUserName();
            str = userName + "@" + ApiUrls.getUserDomain();
        }
        Uri buildEventUrl = ApiUrls.buildEventUrl();
        // Returns null when no event URL is configured, and callers must handle that.
        if (buildEventUrl == null) {
            return null;
        }
        Uri.Builder buildUpon = buildEventUrl.buildUpon();
        buildUpon.appendPath(str);
        buildUpon.appendPath("presence");
        if (!TextUtils.isEmpty(str4)) {
            buildUpon.appendPath(str4);
        }
        if (!TextUtils.isEmpty(str2)) {
            buildUpon.appendQueryParameter("startDate", str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            buildUpon.appendQueryParameter("endDate", str3);
        }
        if (expandRecurrence) {
            buildUpon.appendQueryParameter("expandRecurrence", "true");
        }
        return buildUpon.build();
    }

    /**
     * Fetches presence from the start to the end date with recurrences expanded. If no URL can be
     * built, nothing is queued and the listener is never called.
     */
    public static void fetchPresence(String str, String str2, String str3, PresenceListener presenceListener) {
        Date parseUtcTimestamp = AppUtils.parseUtcTimestamp(str2);
        Calendar now = Calendar.getInstance();
        // A start time already in the past is replaced by the current time in UTC ISO form, so the
        // query never asks for earlier events.
        if (parseUtcTimestamp.before(now.getTime())) {
            str2 = AppUtils.formatUtcIso(now.getTime());
        }
        Uri buildPresenceUri = buildPresenceUri(str, str2, str3, (String) null, true);
        if (buildPresenceUri != null) {
            // Method 0 is a Volley GET. The response and error listeners both report to the same
            // PresenceListener.
            StringRequest request = new StringRequest(0, buildPresenceUri.toString(), new PresenceResponseListener(presenceListener), new VolleyErrorListener(presenceListener));
            EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
        }
    }

    /**
     * Lazy singleton, created on first call with both sync fields null.
     */
    public static FuturePresenceManager getInstance() {
        if (instance == null) {
            FuturePresenceManager futurePresenceManager = new FuturePresenceManager();
            futurePresenceManager.calendarSyncStatus = null;
            futurePresenceManager.calendarSyncEndDate = null;
            instance = futurePresenceManager;
        }
        return instance;
    }

    /**
     * Sends the JSON body with the given Volley method to the given URL and reports to the
     * listener.
     */
    public static void postPresence(String str, int method, JSONObject jSONObject, PresenceJson presenceJson, PresenceListener presenceListener) {
        JsonObjectRequest request = new JsonObjectRequest(method, str, jSONObject, new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                JSONObject response = (JSONObject) obj;
                // onSuccess fires for every successful response before parsing. onStarted fires
                // only when the body is non-null, after it is parsed.
                presenceListener.onSuccess();
                if (response != null) {
                    PresenceJson.parsePresence(response);
                    presenceListener.onStarted();
                }
            }
        }, new FailureErrorListener(presenceListener));
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
    }
}
