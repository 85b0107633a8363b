/*
 * Deletes a call transfer on the server. sendTransferRequest sends an HTTP DELETE to the calls URI
 * plus /transfer/<id> through the application's shared Volley request queue, and reports the
 * outcome through TransferCallback.
 */
package com.evrizo.mobile.android;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import unnamed.StringRequest;
import unnamed.VolleyErrorMessages;

public final class TransferRequester {

  public static TransferRequester instance;

  public static TransferRequester getInstance() {
    if (instance == null) {
      instance = new TransferRequester();
    }

    return instance;
  }

  /**
   * Example: transfer id 42 gives S/api/calls/d/u/transfer/42?jsonver=2. The domain, server
   * address and ticket must be stored first, because buildCallsUrl returns null without them.
   */
  public static void sendTransferRequest(String transferId, TransferCallback callback) {
    Uri url = ApiUrls.buildCallsUrl()
            .buildUpon()
            .appendPath("transfer")
            .appendPath(transferId)
            .build();

    String urlStr = url.toString();
    StringRequest stringRequest = new StringRequest(
      Request.Method.DELETE,
      urlStr,
      new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          callback.onSuccess();
        }
      },
      new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // A failure reports 0 when no HTTP response arrived, otherwise that response's status
          // code; a success ignores the response body.
          int statusCode = 0;
          if (error != null && error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;
          }

          VolleyErrorMessages.getMessage(error);
          callback.onFailure(statusCode);
        }
      });

    EvrizoApplication.Companion
            .getInstance()
            .getNetworkManager()
            .getRequestQueue().add(stringRequest);
  }

  public interface TransferCallback {
    void onSuccess();

    void onFailure(int statusCode);
  }
}
