/*
 * Handles a failed Volley callback request in two steps. It first reports a
 * FailedCallbackTryingDirectException through CallbackBroadcaster. It then tries to dial
 * callController.value directly with an ACTION_CALL intent, but only when the CALL_PHONE
 * permission is granted.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Response;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.call.FailedCallbackTryingDirectException;

public final class CallFallbackErrorListener implements Response.ErrorListener {
    public final CallbackBroadcaster callController;

    public CallFallbackErrorListener(CallbackBroadcaster callbackBroadcaster) {
        this.callController = callbackBroadcaster;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        FailedCallbackTryingDirectException e = new FailedCallbackTryingDirectException();
        // Calling getClass() throws NullPointerException if callController is null, before
        // anything is reported.
        this.callController.getClass();
        CallbackBroadcaster.sendResult(e, false);
        Intent intent = new Intent("android.intent.action.CALL");
        // The number becomes the scheme-specific part of a tel: URI.
        intent.setData(Uri.fromParts("tel", this.callController.value, null));
        try {
            intent.setFlags(268435456);
            // checkSelfPermission returns 0 for PERMISSION_GRANTED; when the permission is
            // missing, no call is started and nothing further is reported.
            if (ContextCompat.checkSelfPermission(EvrizoApplication.Companion.getAppContext(), "android.permission.CALL_PHONE") == 0) {
                ((Context) EvrizoApplication.Companion.getAppContext()).startActivity(intent);
            }
        } catch (ActivityNotFoundException e2) {
            // When no activity can handle the call intent, the failure is reported the same way as
            // the original error.
            CallbackBroadcaster.sendResult(e2, false);
        }
    }
}
