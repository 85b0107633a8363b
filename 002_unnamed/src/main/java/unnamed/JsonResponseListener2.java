/*
 * Volley success listener that ignores the JSON body and reports a plain success through the
 * broadcaster's static result method, with a null payload and a true flag.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener2 implements Response.Listener {
    public final CallbackBroadcaster broadcaster;

    public JsonResponseListener2(CallbackBroadcaster callbackBroadcaster) {
        this.broadcaster = callbackBroadcaster;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        this.broadcaster.getClass();
        CallbackBroadcaster.sendResult(null, true);
    }
}
