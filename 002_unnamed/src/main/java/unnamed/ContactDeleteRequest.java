package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evrizo.mobile.android.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The request that deletes a personal contact on the back end, sent with the user's ticket.
 */
public final class ContactDeleteRequest extends StringRequest {
    public ContactDeleteRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Authorization", ApiUrls.getAuthorizationHeader());
        return headers;
    }
}
