/*
 * Holds one shared pair, created on the first getInstance call, of a ContactsConfig with both
 * values zeroed and the application's Volley request queue. It also offers a no-retry policy and a
 * per-user URI builder.
 */
package unnamed;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;

public final class VolleyManager extends Pair2 {
    public static VolleyManager instance;

    public static DefaultRetryPolicy defaultRetryPolicy(VolleyManager volleyManager) {
        return new DefaultRetryPolicy(30000, 0, 1.0f);
    }

    public final class ServiceUrls {
        public static Uri buildUri() {
            Uri buildEventUrl = ApiUrls.buildEventUrl();
            if (buildEventUrl == null) {
                // Without a base event URL, an empty Uri comes back instead of null.
                return Uri.EMPTY;
            }
            // Appends the user domain and then the user name as path segments, so a base ending in
            // /events becomes /events/<domain>/<name>.
            return buildEventUrl.buildUpon().appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName()).build();
        }
    }

    public VolleyManager(Object obj, Object obj2) {
        super(obj, obj2);
    }

    public static VolleyManager getInstance(EvrizoApplication evrizoApplication) {
        if (instance == null) {
            ContactsConfig contactsConfig = new ContactsConfig();
            contactsConfig.first = 0L;
            contactsConfig.second = 0L;
            RequestQueue requestQueue = VolleyErrorMessages.getInstance(evrizoApplication).getRequestQueue();
            instance = new VolleyManager(contactsConfig, requestQueue);
        }
        return instance;
    }
}
