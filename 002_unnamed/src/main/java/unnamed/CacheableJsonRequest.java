/*
 * A Volley request that caches every response for periods the caller chooses, whatever the
 * server's cache headers say, and passes the raw network response to the listener. The constructor
 * sets an Accept header and both lifetimes. parseNetworkResponse builds the cache entry from those
 * lifetimes, and addMarker records whether the latest delivery came from the cache.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class CacheableJsonRequest<T> extends Request<T> {
    public final Response.ErrorListener errorListener;
    public long freshTtl;
    public long maxTtl;
    /**
     * Set by addMarker: true after a cache-hit marker and false after network-http-complete, so it
     * reflects whichever of the two came last.
     */
    public boolean fromCache = false;
    public final Response.Listener<T> listener;

    /**
     * getHeaders returns this same map, so entries put here later are sent with the request.
     */
    public final HashMap headers;

    public CacheableJsonRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener, long freshTtl, long maxTtl) {
        super(method, url, errorListener);
        this.freshTtl = 180000L;
        this.maxTtl = 86400000L;
        this.headers = new HashMap();
        this.listener = listener;
        this.errorListener = errorListener;
        this.freshTtl = freshTtl;
        this.maxTtl = maxTtl;
        this.headers.put("Accept", "application/json");
    }

    @Override // com.android.volley.Request
    public final void addMarker(String str) {
        super.addMarker(str);
        if (str.equals("cache-hit")) {
            this.fromCache = true;
        } else if (str.equals("network-http-complete")) {
            this.fromCache = false;
        }
    }

    @Override // com.android.volley.Request
    public final void deliverError(VolleyError volleyError) {
        this.errorListener.onErrorResponse(volleyError);
    }

    public void deliverResponse(T t) {
        this.listener.onResponse(t);
    }

    @Override // com.android.volley.Request
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        return this.headers;
    }

    /**
     * When parseCacheHeaders yields no entry, as Volley does for no-cache or no-store responses, a
     * new entry is created, so such responses are cached anyway. Expiry counts from now. With
     * freshTtl 180000 and maxTtl 86400000, the entry is served without a refetch for three
     * minutes, then served while being refreshed until 24 hours have passed. The response itself
     * is returned, cast to T.
     */
    @Override // com.android.volley.Request
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        Map map = response.headers;
        if (entry == null) {
            entry = new Cache.Entry();
        }

        long now = System.currentTimeMillis();
        long softExpiry = this.freshTtl + now;
        long hardExpiry = now + this.maxTtl;
        entry.data = response.data;
        entry.softTtl = softExpiry;
        entry.ttl = hardExpiry;
        String date = (String) map.get("Date");
        if (date != null) {
            entry.serverDate = HttpHeaderParser.parseDateAsEpoch(date);
        }
        String lastModified = (String) map.get("Last-Modified");
        if (lastModified != null) {
            entry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified);
        }
        entry.responseHeaders = map;
        return Response.success((T) response, entry);
    }
}
