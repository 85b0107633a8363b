package com.evrizo.mobile.android.call;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallFallbackErrorListener;
import unnamed.CallbackBroadcaster;
import unnamed.JsonResponseListener2;

/**
 * A call placed while the call set-up is "callback": the back end is asked to ring this phone and
 * connect it to the number (POST .../api/calls/{domain}/{user}/callback with the destination). An
 * answer is broadcast as CALLBACK_SUCCESS; a failed request is broadcast with its reason and the
 * number is dialled directly.
 */
public final class CallbackRequester {
    public static void requestCallback(String number) {
        if (CallbackBroadcaster.instance == null) {
            CallbackBroadcaster.instance = new CallbackBroadcaster();
        }
        CallbackBroadcaster broadcaster = CallbackBroadcaster.instance;
        broadcaster.value = number;
        Uri callsUrl = ApiUrls.buildCallsUrl();
        JSONObject body = new JSONObject();
        try {
            body.put("destination", number);
        } catch (JSONException e) {
            callsUrl = null;
        }
        if (callsUrl == null) {
            new CallFallbackErrorListener(broadcaster).onErrorResponse(new VolleyError("no callback address"));
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, callsUrl.buildUpon().appendPath("callback").build().toString(), body,
                new JsonResponseListener2(broadcaster), new CallFallbackErrorListener(broadcaster)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Authorization", ApiUrls.getAuthorizationHeader());
                return headers;
            }
        };
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
    }
}
