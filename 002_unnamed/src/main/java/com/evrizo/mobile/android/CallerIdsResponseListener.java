/*
 * Volley success callback for a caller id load. The manager parses the reply and updates its
 * currentCallerId on the way. A reply that is not the expected JSON goes to onError instead, so
 * the callback hears exactly one outcome.
 */
package com.evrizo.mobile.android;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands the back end's caller ids to a load callback. */
public final class CallerIdsResponseListener implements Response.Listener<JSONObject> {
    public final CallerIdsManager manager;
    public final CallerIdsManager.LoadCallback callback;

    public CallerIdsResponseListener(CallerIdsManager manager, CallerIdsManager.LoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            callback.onLoaded(manager.parse(response));
        } catch (JSONException e) {
            callback.onError();
        }
    }
}
