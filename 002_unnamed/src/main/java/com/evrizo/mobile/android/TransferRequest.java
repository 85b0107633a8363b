/*
 * Holds one transfer's activity, destination, kind and listener. send posts the destination and
 * kind as JSON on the application's Volley queue, with the response and error listeners both given
 * this object. fail logs the failure, clears CallTransferManager.active and reports it to the
 * listener as an HTTP-transport failure.
 */
package com.evrizo.mobile.android;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppLogger;

/** One transfer asked of the back end: what it is for, and who hears how it went. */
public final class TransferRequest {
    public final AppCompatActivity activity;
    public final String destination;
    public final MobileConfig.TransferTypes transferType;
    public final CallTransferManager.TransferListener callback;

    public TransferRequest(AppCompatActivity activity, String destination, MobileConfig.TransferTypes transferType, CallTransferManager.TransferListener callback) {
        this.activity = activity;
        this.destination = destination;
        this.transferType = transferType;
        this.callback = callback;
    }

    /** POSTs the destination and the kind; the reply goes to TransferResponseListener. */
    public void send(String url) {
        JSONObject body = new JSONObject();
        try {
            body.put("destination", destination);
            // The kind is sent by its enum name, for example "BLIND_TRANSFER".
            body.put("type", transferType.name());
        } catch (JSONException e) {
            // When the body cannot be built, no request is sent and the failure is reported with
            // status 0 and an empty code.
            fail(0, "");
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new TransferResponseListener(this), new TransferErrorListener(this)) {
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

    public void fail(int statusCode, String code) {
        AppLogger.error("CallTransferManager", "transfer to " + destination + " failed : " + statusCode + " " + code);
        // The shared flag is cleared before the listener is told.
        CallTransferManager.active = false;
        // Without a listener the failure is only logged.
        if (callback != null) {
            callback.onTransferFailed(CallTransferManager.Transport.HTTP, statusCode, code);
        }
    }
}
