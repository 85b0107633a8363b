package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;

/** The app's one Volley request queue, and the texts and codes it reports for a failed request. */
public final class VolleyErrorMessages {
    private static VolleyErrorMessages instance;
    private final RequestQueue requestQueue;

    private VolleyErrorMessages(Context context) {
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyErrorMessages getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyErrorMessages(context);
        }
        return instance;
    }

    public static VolleyErrorMessages getQueue(Context context) {
        return getInstance(context);
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    /** The HTTP status of the failed response, or 0 when there was none. */
    public static int statusCode(VolleyError error) {
        NetworkResponse response = error == null ? null : error.networkResponse;
        return response == null ? 0 : response.statusCode;
    }

    public static int code(VolleyError error) {
        return statusCode(error);
    }

    /** The body of the failed response as text, or an empty text when there was none. */
    public static String responseBody(VolleyError error) {
        NetworkResponse response = error == null ? null : error.networkResponse;
        if (response == null || response.data == null) {
            return "";
        }
        return new String(response.data, StandardCharsets.UTF_8);
    }

    /** The kind of failure and its message, e.g. "TimeoutError: null". */
    public static String describe(VolleyError error) {
        if (error == null) {
            return "Unknown Volley error";
        }
        return error.getClass().getSimpleName() + ": " + error.getMessage();
    }

    /** The failure as one line: its kind, its status and the body the server sent. */
    public static String getMessage(VolleyError error) {
        if (error == null || error.networkResponse == null) {
            return describe(error);
        }
        return describe(error) + ", status " + statusCode(error) + ", " + responseBody(error);
    }

    public static String toMessage(VolleyError error) {
        return getMessage(error);
    }

    public static String message(VolleyError error) {
        return getMessage(error);
    }

    public static void logError(VolleyError error) {
        AppLogger.error("Volley", getMessage(error));
    }

    public static void log(VolleyError error) {
        logError(error);
    }

    public static void report(VolleyError error) {
        logError(error);
    }
}
