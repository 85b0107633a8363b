/*
 * Lazily built singleton that pairs a PresenceRequestFactory with the application's Volley
 * RequestQueue through Pair2, plus helpers that build presence-shortcut URIs from the current
 * ApiUrls values.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;

public final class ShortcutUriProvider extends Pair2 {
    public static ShortcutUriProvider instance;
    /** The shortcut paths, as the requests name them. */
    public static final ShortcutUris shortcutUris = new ShortcutUris();

    public static final class ShortcutUris {
        public static Uri buildShortcutUri(String str) {
            Uri shortcutBaseUri = getShortcutBaseUri();
            // With no base URI the result is Uri.EMPTY, never null.
            return shortcutBaseUri == null ? Uri.EMPTY : shortcutBaseUri.buildUpon().appendPath(str).build();
        }

        public static Uri getShortcutBaseUri() {
            // User domain, server address and ticket must all be non-empty; the user name is not
            // checked, and the ticket is not put into the URI.
            if (TextUtils.isEmpty(ApiUrls.getUserDomain()) || TextUtils.isEmpty(ApiUrls.getServerAddress()) || TextUtils.isEmpty(ApiUrls.getTicket())) {
                return null;
            }
            // Result: <server>/api/presence/shortcut/<domain>/<user>?jsonver=2. buildShortcutUri
            // appends its argument as one more path segment ahead of the query.
            return Uri.parse(ApiUrls.getServerAddress() + "/api/presence/shortcut/").buildUpon().appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName()).appendQueryParameter("jsonver", "2").build();
        }
    }

    public static ShortcutUriProvider getInstance(Context context) {
        if (instance == null) {
            // The constructed object is discarded; only its constructor's effects matter.
            new MobileConfigDefaults();
            PresenceRequestFactory requestFactory = new PresenceRequestFactory();
            RequestQueue requestClient = EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue();
            instance = new ShortcutUriProvider(requestFactory, requestClient);
        }
        return instance;
    }

    public ShortcutUriProvider(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
