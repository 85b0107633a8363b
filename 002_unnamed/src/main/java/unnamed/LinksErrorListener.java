package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed request for one link is only logged (from MixedUtilityAdapter). */
public final class LinksErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A null error is ignored and nothing is logged.
        if (volleyError != null) {
            LogHelper.logEvent("Links Api resp: ", 3, volleyError.getMessage(), "LinksApiManager");
        }
    }
}
