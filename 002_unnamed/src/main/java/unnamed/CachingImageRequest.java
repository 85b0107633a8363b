package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.util.Map;

/**
 * Image request that, after a successful decode, replaces the cache metadata with a fixed lifetime
 * taken from the repository's cache settings. Failed decodes pass through unchanged.
 */
public final class CachingImageRequest extends ScaledImageRequest {
    public final BitmapLoadRequest loadRequest;

    public CachingImageRequest(BitmapLoadRequest loadRequest, String url, BitmapResponseListener listener, BitmapErrorListener errorListener) {
        super(url, listener, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, errorListener);
        this.loadRequest = loadRequest;
    }

    @Override
    public final Response<Bitmap> parseNetworkResponse(ServerResponse response) {
        try {
            Response result = super.parseNetworkResponse(response);
            // This test is true only when result.error is non-null, so failed parses are returned
            // as they are and only successes get the custom cache entry.
            if ((result.error == null ? 1 : 0) == 0) {
                return result;
            }
            Map headers = response.headers;
            Cache.Entry cacheEntry = CacheHeaderParser.parseCacheHeaders(response);
            // When no entry can be derived from the headers, a blank one is filled in so the
            // response is still cached.
            if (cacheEntry == null) {
                cacheEntry = new Cache.Entry();
            }
            // Holds the expiry moment, not the current time: now plus ttlMillis. For example, a
            // ttlMillis of 600000 makes both soft and hard expiry ten minutes after parsing, which
            // overrides any lifetime derived from the headers.
            long now = System.currentTimeMillis() + ((CacheConfig) ((Pair2) loadRequest.repository).first).ttlMillis;
            cacheEntry.data = response.data;
            cacheEntry.softTtl = now;
            cacheEntry.ttl = now;
            // Date and Last-Modified are parsed only when present; absent headers leave those
            // entry fields untouched.
            String headerValue = (String) headers.get("Date");
            if (headerValue != null) cacheEntry.serverDate = CacheHeaderParser.parseDate(headerValue);
            String headerValue2 = (String) headers.get("Last-Modified");
            if (headerValue2 != null) cacheEntry.lastModified = CacheHeaderParser.parseDate(headerValue2);
            cacheEntry.responseHeaders = headers;
            Bitmap bitmap = (Bitmap) result.result;
            return Response.success(bitmap, cacheEntry);
        } catch (NullPointerException e) {
            ParseError parseError = new ParseError(e);
            return Response.error(parseError);
        }
    }
}
