/*
 * Provides a lazily created shared manager, built from a zeroed contacts config and the activity's
 * Volley request queue, plus a helper that builds recording URIs. getInstance creates INSTANCE
 * only on its first call; later calls return that same object and ignore their activity argument.
 * buildRecordingUrl appends the fixed recording path to the server address, then adds the user
 * domain and user name as path segments and a jsonver=2 query parameter.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.mobile.android.ApiUrls;
import com.android.volley.RequestQueue;

/**
 * This class manages the process of requesting call recordings from the server.
 */
public final class CallRecordingManager extends Pair2 {
    public static CallRecordingManager INSTANCE;

    /** The recordings' URLs (its builder is static). */
    public static RecordingUrlBuilder urlBuilder;

    public static CallRecordingManager getInstance(FragmentActivity activity) {
        if (INSTANCE == null) {
            ContactsConfig contactsConfig = new ContactsConfig();

            contactsConfig.first = 0L;
            contactsConfig.second = 0L;

            new MobileConfigDefaults();

            RequestQueue requestQueue = VolleyErrorMessages.getQueue(activity).getRequestQueue();

            INSTANCE = new CallRecordingManager(contactsConfig, requestQueue);
        }
        return INSTANCE;
    }

    public CallRecordingManager(Object contactsConfig, Object requestQueue) {
        super(contactsConfig, requestQueue);
    }

    public static final class RecordingUrlBuilder {
        public static Uri buildRecordingUrl(String recordingId) {

            String recordingPath = "/api/call/recording/";
            String serverUrl = ApiUrls.getServerAddress();
            String recordingUrl = serverUrl.concat(recordingPath);

            Uri.Builder recordingUrlBuilder = Uri.parse(recordingUrl).buildUpon();

            Uri recordingUri = recordingUrlBuilder
                    .appendPath(ApiUrls.getUserDomain())
                    .appendPath(ApiUrls.getUserName())
                    .appendQueryParameter("jsonver", "2")
                    .build();

            if (recordingUri == null)
                return Uri.EMPTY;

            // The id is appended after the first build, so it becomes the last path segment while
            // the query stays separate, giving server/api/call/recording/domain/user/id?jsonver=2.
            recordingUri = recordingUri.buildUpon().appendPath(recordingId).build();

            return recordingUri;
        }
    }
}
