/*
 * Turns a failed transfer HTTP request into a call to TransferRequest.fail with the HTTP status
 * and the server's error code.
 */
package com.evrizo.mobile.android;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.VolleyErrorMessages;

public final class TransferErrorListener implements Response.ErrorListener {

  public final TransferRequest request;

  public TransferErrorListener(TransferRequest request) {
    this.request = request;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The status stays 0 when the error carries no network response.
    int statusCode = 0;
    if (error != null && error.networkResponse != null) {
      statusCode = error.networkResponse.statusCode;
    }
    String errorMsg = VolleyErrorMessages.getMessage(error);

    // Example: a body of {"field":[{"code":"X"}]} gives X; a non-JSON body, a missing or empty
    // field array, a missing code or a non-object first entry all leave the code empty.
    String code = "";
    try {
      JSONObject json = new JSONObject(errorMsg);
      JSONArray fieldArray = json.optJSONArray("field");
      if (fieldArray != null && fieldArray.length() > 0) {
        code = fieldArray.getJSONObject(0).optString("code", null);
      }
      if (TextUtils.isEmpty(code)) {
        code = "";
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    request.fail(statusCode, code);
  }
}
