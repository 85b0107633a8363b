/*
 * Loads and changes the user's outbound caller ids over Volley and keeps the one the back end
 * marks selected. getCallerIdsUrl builds both URLs. fetchCallerIds sends a GET whose reply goes
 * through CallerIdsResponseListener into parse, and selectCallerId sends a PUT whose reply is
 * parsed the same way. parse is the only writer of currentCallerId, so each reply that parses,
 * from a load or a choice, replaces it. The shared instance also carries the optional Listener
 * that is told of choices.
 */
package com.evrizo.mobile.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's outbound caller ids on the back end (GET {server}/api/callerid/{domain}/{user}) and
 * the choice of one (PUT .../selected with its id). Keeps the selected one as currentCallerId.
 */
public final class CallerIdsManager {
    public enum CallerIdType { NUMBER, ANONYMOUS }

    /** The selection screen's load. */
    public interface LoadCallback {
        void onError();

        void onLoaded(ArrayList<CallerId> callerIds);
    }

    /** A load that hands back the selected caller id. */
    public interface CallerIdsListener {
        void onFailure();

        void onCallerIdsLoaded(ArrayList<CallerId> callerIds);
    }

    /** The outcome of a choice. */
    public interface CallerIdsCallback {
        void showLookupError();

        void onCallerIdsReady(ArrayList<CallerId> callerIds);
    }

    /** Told of a choice's outcome (the menu tab's view model, through CallerIdsListener). */
    public interface Listener {
        void showErrorDialog();

        void onCallerIdsUpdated(ArrayList<CallerId> callerIds);
    }

    /**
     * Optional; selectCallerId checks it for null on each reply.
     */
    public Listener listener;

    private static CallerIdsManager instance;
    /**
     * The entry from the last parsed list whose selected flag was true, or null when none was.
     */
    public CallerId currentCallerId;

    public static synchronized CallerIdsManager getInstance() {
        if (instance == null) {
            instance = new CallerIdsManager();
        }
        return instance;
    }

    /**
     * Returns null when the domain, server address or ticket is empty. Otherwise, with selected
     * true, the path ends in /api/callerid/{domain}/{user}/selected. jsonver=2 is always added as
     * a query parameter.
     */
    public static String getCallerIdsUrl(boolean selected) {
        if (TextUtils.isEmpty(ApiUrls.getUserDomain()) || TextUtils.isEmpty(ApiUrls.getServerAddress())
                || TextUtils.isEmpty(ApiUrls.getTicket())) {
            return null;
        }
        Uri.Builder builder = Uri.parse(ApiUrls.getServerAddress().concat("/api/callerid/")).buildUpon()
                .appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName());
        if (selected) {
            builder.appendPath("selected");
        }
        return builder.appendQueryParameter("jsonver", "2").build().toString();
    }

    /** The back end's list as caller ids; the selected one becomes currentCallerId. */
    public ArrayList<CallerId> parse(JSONObject json) throws JSONException {
        ArrayList<CallerId> callerIds = new ArrayList<>();
        JSONArray array = json.getJSONArray("callerIds");
        // Cleared before the loop so a list with no selected entry leaves no stale choice. If
        // several entries are selected, the last one wins.
        currentCallerId = null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // A missing id throws and fails the whole list. A missing name or number becomes an
            // empty string, any type other than anonymous counts as a number, and a missing
            // selected flag is false.
            CallerId callerId = new CallerId(item.getString("id"), item.optString("name"), item.optString("number"),
                    "anonymous".equals(item.optString("type")) ? CallerIdType.ANONYMOUS : CallerIdType.NUMBER,
                    item.optBoolean("selected"));
            if (callerId.isSelected()) {
                currentCallerId = callerId;
            }
            callerIds.add(callerId);
        }
        return callerIds;
    }

    public static String getDescription(CallerId callerId, Context context) {
        // Anonymous entries have no number to show, so their description is empty.
        return callerId.getType() == CallerIdType.ANONYMOUS ? "" : callerId.number;
    }

    public static String getDisplayName(CallerId callerId, Context context) {
        if (callerId == null || callerId.getType() == CallerIdType.ANONYMOUS) {
            return context.getString(R.string.anonymous_caller);
        }
        // Falls back to the number when the name is empty.
        return TextUtils.isEmpty(callerId.getName()) ? callerId.number : callerId.getName();
    }

    public void fetchCallerIds(CallerIdsListener listener) {
        LoadCallback callback = new LoadCallback() {
            @Override
            public void onError() {
                listener.onFailure();
            }

            @Override
            public void onLoaded(ArrayList<CallerId> callerIds) {
                // Only the selected entry is passed on: a list of one, or an empty list when parse
                // found none selected.
                ArrayList<CallerId> selected = new ArrayList<>();
                if (currentCallerId != null) {
                    selected.add(currentCallerId);
                }
                listener.onCallerIdsLoaded(selected);
            }
        };
        // Volley method 0 is GET, sent to the URL without the selected segment.
        EvrizoApplication.instance.getNetworkManager().getRequestQueue().add(new JsonObjectRequest(0,
                getCallerIdsUrl(false), null, new CallerIdsResponseListener(this, callback), new CallerIdsErrorListener(callback)));
    }

    /** Sends the choice; once the back end keeps it, it is the current caller id. */
    public static void selectCallerId(CallerId callerId, CallerIdsCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("id", callerId.id);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Method 2 is PUT, sent to the selected URL with the chosen id as the body. The reply is
        // parsed as the full list, so it also updates currentCallerId.
        EvrizoApplication.instance.getNetworkManager().getRequestQueue().add(new JsonObjectRequest(2,
                getCallerIdsUrl(true), body, response -> {
                    try {
                        ArrayList<CallerId> callerIds = getInstance().parse(response);
                        callback.onCallerIdsReady(callerIds);
                        if (getInstance().listener != null) {
                            getInstance().listener.onCallerIdsUpdated(callerIds);
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed is reported only to the callback, not to
                        // the shared listener.
                        callback.showLookupError();
                    }
                }, error -> {
                    // A failed request is reported to the callback and also to the shared listener
                    // when one is set.
                    callback.showLookupError();
                    if (getInstance().listener != null) {
                        getInstance().listener.showErrorDialog();
                    }
                }));
    }
}
