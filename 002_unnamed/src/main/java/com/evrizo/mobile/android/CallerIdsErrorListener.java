/*
 * Volley error callback that turns any failed caller id request into the load callback's onError
 * and drops the error's details.
 */
package com.evrizo.mobile.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed caller id load. */
public final class CallerIdsErrorListener implements Response.ErrorListener {
    public final CallerIdsManager.LoadCallback callback;

    public CallerIdsErrorListener(CallerIdsManager.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError();
    }
}
