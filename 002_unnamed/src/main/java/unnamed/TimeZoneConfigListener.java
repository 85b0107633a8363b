/*
 * Volley listener that ignores the JSON body and, on any successful response, sets HasTimeZones to
 * true in the shared MobileConfig. The MobileConfig singleton is created first if it does not
 * exist yet.
 */
package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.MobileConfig;

import org.json.JSONObject;

public final class TimeZoneConfigListener implements Response.Listener<JSONObject> {
    @Override
    public final void onResponse(JSONObject response) {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }

        MobileConfig config = MobileConfig.instance;
        config.setBoolean(com.evrizo.mobile.android.MobileConfig.Keys.HasTimeZones, true);
    }
}
