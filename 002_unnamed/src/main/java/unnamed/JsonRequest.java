/*
 * A Volley request that sends an optional JSON body and turns the response bytes into an object of
 * a given class with Gson, keeping the cache entry from the superclass parse. One constructor is
 * fixed to VoipSettingDTO and the settings listeners, with method code 2 and a body. The other
 * takes any class, method code 0 and two long values that pass to the superclass. The
 * connectionCheck flag can filter delivery.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class JsonRequest<T> extends CacheableJsonRequest<T> {
    /**
     * Both constructors leave this off; when it is set, deliverResponse suppresses responses
     * served from cache while the network is usable.
     */
    public boolean connectionCheck;
    public final Gson gson;
    public final Response.Listener<T> listener;
    public String requestBody;
    public final Class<T> responseClass;

    public JsonRequest(String str, String str2, SettingsSuccessListener settingsSuccessListener, SettingsErrorListener settingsErrorListener) {
        super(2, str, (Response.Listener) settingsSuccessListener, settingsErrorListener, 0L, 0L);
        this.gson = new Gson();
        this.connectionCheck = false;
        this.responseClass = (Class<T>) VoipSettingDTO.class;
        new HashMap().put("Accept", "application/json");
        this.listener = (Response.Listener) settingsSuccessListener;
        this.requestBody = str2;
    }

    @Override
    public final void deliverResponse(T t) {
        // The condition comes down to a usable network and a cached response. For example, online
        // with fromCache true drops the response, while offline still delivers the cached result.
        if (this.connectionCheck) {
            if ((!AppUtils.isNetworkUsable(EvrizoApplication.getAppContext()) || this.fromCache)
                    && AppUtils.isNetworkUsable(EvrizoApplication.getAppContext())) {
                return;
            }
        }
        this.listener.onResponse(t);
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        // A null body defers to the superclass; otherwise the string is encoded with the platform
        // default charset.
        String str = this.requestBody;
        if (str == null) {
            return super.getBody();
        }
        return str.getBytes();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return this.headers;
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse networkResponse) {
        // The superclass parse runs first only to get the cache entry attached to the result.
        Response<T> response = super.parseNetworkResponse(networkResponse);
        try {
            byte[] data = networkResponse.data;
            if (data != null) {
                // Uses the charset named in the response headers, or UTF-8 when none is named.
                String str = new String(data, HttpHeaderParser.parseCharset(networkResponse.headers, "UTF-8"));
                Gson gson = this.gson;
                Class<T> cls = this.responseClass;
                Object objFromJson = gson.fromJson(str, TypeToken.get(cls));
                Cache.Entry cacheEntry = response.cacheEntry;
                return Response.success((T) objFromJson, cacheEntry);
            }
            // Missing data yields an error with an empty message instead of a success.
            return Response.error(new VolleyError(""));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    public JsonRequest(String str, Class cls, Response.Listener listener, Response.ErrorListener errorListener, long j, long j2) {
        super(0, str, listener, errorListener, j, j2);
        this.gson = new Gson();
        this.connectionCheck = false;
        this.responseClass = cls;
        new HashMap().put("Accept", "application/json");
        this.listener = listener;
    }
}
