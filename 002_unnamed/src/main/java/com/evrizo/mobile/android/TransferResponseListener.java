/*
 * Handles the JSON reply to a transfer request: it reads the transfer id, starts the transfer on
 * the main thread through TransferStarter and reports success. A null reply, or one without a
 * transferId object, fails the request with status 0 and an empty code.
 */
package com.evrizo.mobile.android;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;

import org.json.JSONObject;

import unnamed.TransferStarter;

public final class TransferResponseListener implements Response.Listener<JSONObject> {

  public final TransferRequest request;

  public TransferResponseListener(TransferRequest request) {
    this.request = request;
  }

  @Override
  public void onResponse(JSONObject response) {
    if (response != null) {
      JSONObject transferIdObject = response.optJSONObject("transferId");
      if (transferIdObject == null) {
        request.fail(0, "");
        return;
      }
      // optString returns an empty string when id is absent, so the transfer still starts, with an
      // empty id.
      String transferId = transferIdObject.optString("id");

      MobileConfig.TransferTypes transferTypeToStart =
              request.transferType;

      AppCompatActivity activity =
              request.activity;

      TransferStarter transferStarter = new TransferStarter(
              request, transferTypeToStart, activity, transferId);

      EvrizoApplication.Companion.runOnMainThread(transferStarter);

      // The success callback and the reset of completed to false happen only when a callback is
      // set; the transfer is started either way.
      if (request.callback != null) {
        request.callback.onTransferSuccess(CallTransferManager.Transport.HTTP,
                transferTypeToStart, transferId);
        CallTransferManager.completed.postValue(false);
      }
    } else {
      request.fail(0, "");
    }
  }
}
