/*
 * Volley request that decodes a JSON response body into an instance of responseClass with Gson.
 * parseNetworkResponse produces either a success or an error result, and deliverResponse and
 * deliverError forward these to the stored listeners. Every request asks for JSON through an
 * Accept header and opts out of the response cache.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {
    public final Gson gson = new Gson();
    /**
     * getHeaders returns this map itself, so entries added before the request is sent go out with
     * it.
     */
    public final HashMap headers = new HashMap<>();
    public final Class<T> responseClass;
    public final Response.Listener<T> listener;
    public final Response.ErrorListener errorListener;

    public GsonRequest(int method,
                       String url,
                       Class<T> responseClass,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.listener = listener;
        this.errorListener = errorListener;
        headers.put("Accept", "application/json");
        // Responses are never stored in Volley's cache.
        setShouldCache(false);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    public final void deliverResponse(T response) {
        // A null listener drops the parsed response silently.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public final Response parseNetworkResponse(NetworkResponse response) {
        try {
            String json;
            byte[] data = response.data;
            if (data != null) {
                // The charset comes from the Content-Type header and defaults to UTF-8; a null
                // body yields a VolleyError with an empty message instead of a parse attempt.
                json = new String(data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            } else {
                VolleyError error = new VolleyError("");
                return Response.error(error);
            }

            // Malformed JSON becomes a ParseError; other runtime exceptions from Gson are not
            // caught here.
            Object parsed = this.gson.fromJson(json, TypeToken.get(this.responseClass));

            return Response.success(parsed, getCacheEntry());
        } catch (UnsupportedEncodingException e) {
            ParseError parseError = new ParseError(e);
            return Response.error(parseError);
        } catch (JsonSyntaxException e) {
            ParseError parseError = new ParseError(e);
            return Response.error(parseError);
        }
    }

    public final void deliverError(VolleyError error) {
        // No null check here, so a null errorListener throws NullPointerException.
        errorListener.onErrorResponse(error);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
