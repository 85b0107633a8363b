/*
 * When a Volley request fails, records in the shared MobileConfig that time zones are unavailable
 * by setting HasTimeZones to false, creating the MobileConfig instance first if none exists yet.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.MobileConfig;

public final class TimeZoneErrorListener implements Response.ErrorListener {
    public TimeZoneErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (MobileConfig.instance == null) {
            MobileConfig mobileConfig = new MobileConfig();
            MobileConfig.instance = mobileConfig;
        }
        MobileConfig mobileConfig2 = MobileConfig.instance;
        mobileConfig2.setBoolean(MobileConfig.Keys.HasTimeZones, false);
    }
}
