/*
 * Performs a blocking HTTPS GET. buildUrl appends the query parameters to the endpoint. execute
 * opens the connection with the stored headers and 10-second timeouts, reads the whole body as
 * UTF-8 text, and returns it with the status code in a LabeledCode. Headers must be added with
 * addHeader before execute, because they are copied onto the connection only during that call. The
 * stream and the connection are released in a finally block whether the request succeeds or
 * throws.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String endpointUrl;
    public final HashMap<String, String> queryParams;
    public final HashMap<String, String> requestHeaders;
    
    public HttpGetRequest(final String endpointUrl, final HashMap<String, String> queryParams) {
        this.endpointUrl = endpointUrl;
        this.queryParams = queryParams;
        this.requestHeaders = new HashMap<String, String>();
    }
    
    /**
     * Joins the entries as key=value pairs separated by "&", in HashMap iteration order. Only
     * values are URL-encoded as UTF-8, keys are appended as they are, and a null value is written
     * as empty. For example, {q: "a b"} on "/p" gives "/p?q=a+b", on "/p?x=1" gives
     * "/p?x=1&q=a+b", and on "/p?x=1&" adds no second ampersand.
     */
    public static String buildUrl(String url, final HashMap<String, String> hashMap) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder();
        // The first entry is written before the loop so that "&" appears only between pairs, never
        // in front of the first.
        final Iterator<Map.Entry<String, String>> iterator = hashMap.entrySet().iterator();
        if (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            sb.append(entry.getKey());
            sb.append("=");
            String value;
            if (entry.getValue() != null) {
                value = URLEncoder.encode(entry.getValue(), "UTF-8");
            }
            else {
                value = "";
            }
            sb.append(value);
        }
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry2 = iterator.next();
            sb.append("&");
            sb.append(entry2.getKey());
            sb.append("=");
            String string;
            if (entry2.getValue() != null) {
                string = URLEncoder.encode(entry2.getValue(), "UTF-8");
            }
            else {
                string = "";
            }
            sb.append(string);
        }
        final String string2 = sb.toString();
        // An empty map returns the URL unchanged, without a trailing "?".
        if (string2.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            String s = string2;
            if (!url.endsWith("&")) {
                s = "&".concat(string2);
            }
            url = url.concat(s);
        }
        else {
            url = MultiPurposeFunction.concat3(url, "?", string2);
        }
        return url;
    }
    
    public final LabeledCode execute() throws IOException {
        com.google.firebase.crashlytics.internal.concurrency.a.b();
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            final String buildUrl = buildUrl(this.endpointUrl, this.queryParams);
            final String message = "GET Request URL: ".concat(buildUrl);
            // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The endpoint must be https, because any other connection type fails this cast.
            connection = (HttpsURLConnection) new URL(buildUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (final Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            // The status is read first. For error statuses, getInputStream then throws
            // IOException, so the caller gets an exception instead of a LabeledCode.
            final int responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            String string = null;
            if (inputStream != null) {
                final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The body is read in 8192-character chunks until read returns -1, and only the
                // count actually read is appended each time.
                final char[] cbuf = new char[8192];
                final StringBuilder sb2 = new StringBuilder();
                while (true) {
                    final int read = reader.read(cbuf);
                    if (read == -1) {
                        break;
                    }
                    sb2.append(cbuf, 0, read);
                }
                string = sb2.toString();
            }
            return new LabeledCode(responseCode, string);
        }
        finally {
            // Both are null-checked because an earlier step may have thrown before either was
            // assigned.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    
    /**
     * Headers live in a map, so adding a name a second time replaces its earlier value.
     */
    public final void addHeader(final String s, final String s2) {
        this.requestHeaders.put(s, s2);
    }
}
