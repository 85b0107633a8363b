/*
 * A cacheable JSON request whose body is always the bytes of the word add, encoded with the
 * platform default charset, whatever the method or listeners.
 */
package unnamed;

import com.android.volley.Response;

public final class ContactRequest extends CacheableJsonRequest<Object> {
    public ContactRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, long cacheTtl, long softTtl) {
        super(method, url, listener, errorListener, cacheTtl, softTtl);
    }

    @Override
    public final byte[] getBody() {
        return "add".getBytes();
    }
}
