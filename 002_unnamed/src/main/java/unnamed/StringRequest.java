/*
 * Volley request that sends an optional string body as UTF-8 and delivers the response as a
 * string. Both constructors disable caching and store the listeners; the body-less constructor
 * leaves body null. The content type is application/json unless contentType is assigned, and every
 * request sends Accept: application/json.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StringRequest extends Request<String> {
    public final String body;
    public String contentType;
    public final Response.ErrorListener errorListener;
    public final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = null;
        this.contentType = null;
        this.listener = listener;
        this.errorListener = errorListener;
        setShouldCache(false);
    }

    public StringRequest(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.contentType = null;
        this.listener = listener;
        this.errorListener = errorListener;
        this.body = body;
        setShouldCache(false);
    }

    @Override
    public final void deliverError(VolleyError err) {
        this.errorListener.onErrorResponse(err);
    }

    @Override
    public final void deliverResponse(String str) {
        Response.Listener<String> listener = this.listener;
        // A null listener is allowed, and the response is then dropped without any callback.
        if (listener != null) {
            listener.onResponse(str);
        }
    }

    @Override
    public final byte[] getBody() {
        String str = this.body;
        // With no body, getBody returns null, so no payload bytes are supplied.
        if (str == null) {
            return null;
        }
        return str.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        String str = this.contentType;
        return str != null ? str : "application/json";
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Accept", "application/json");
        return hashMap;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            byte[] data = networkResponse.data;
            if (data != null) {
                // The charset is taken from the response headers, falling back to UTF-8 when none
                // is named. For example, charset=ISO-8859-1 decodes the bytes with that charset.
                return Response.success(new String(data, HttpHeaderParser.parseCharset(networkResponse.headers, "UTF-8")), getCacheEntry());
            }
            // A response with null data is reported as a VolleyError with an empty message, not
            // delivered as an empty string.
            return Response.error(new VolleyError(""));
        } catch (UnsupportedEncodingException e) {
            // A charset name the platform does not support yields a ParseError wrapping the
            // exception.
            return Response.error(new ParseError(e));
        }
    }
}
