package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * A Volley string request that sends a text body with the content type the caller sets.
 */
public final class StringBodyRequest extends StringRequest {
    public final String body;
    public String contentType = "text/plain";

    public StringBodyRequest(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return contentType + "; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }
}
