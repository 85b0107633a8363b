/*
 * Handles a successful string response to a call transfer by setting the shared transferRequested
 * flag and scheduling the shared status check to run 5000 ms later.
 */
package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.CallTransferManager;

public final class CallTransferResponseListener implements Response.Listener<String> {
    @Override
    public final void onResponse(String response) {
        CallTransferManager.transferRequested = true;
        CallTransferManager.handler.postDelayed(CallTransferManager.statusCheck, 5000L);
    }
}
