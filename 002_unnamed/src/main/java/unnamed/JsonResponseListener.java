/*
 * Volley response listener whose onResponse has an empty body, so each JSON response received is
 * dropped.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject jSONObject) {
    }
}
