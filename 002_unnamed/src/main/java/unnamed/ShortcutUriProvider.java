package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.ApiUrls;

public final class ShortcutUriProvider extends Pair2 {
    public static ShortcutUriProvider instance;

    public static final class ShortcutUris {
        public static Uri buildShortcutUri(String str) {
            Uri shortcutBaseUri = getShortcutBaseUri();
            return shortcutBaseUri == null ? Uri.EMPTY : shortcutBaseUri.buildUpon().appendPath(str).build();
        }

        public static Uri getShortcutBaseUri() {
            if (TextUtils.isEmpty(ApiUrls.getDomain()) || TextUtils.isEmpty(ApiUrls.getServerUrl()) || TextUtils.isEmpty(ApiUrls.getPassword())) {
                return null;
            }
            return Uri.parse(ApiUrls.getServerUrl() + "/api/presence/shortcut/").buildUpon().appendPath(ApiUrls.getDomain()).appendPath(ApiUrls.getUsername()).appendQueryParameter("jsonver", "2").build();
        }
    }

    public static ShortcutUriProvider getInstance(Context context) {
        if (instance == null) {
            new MobileConfigDefaults();
            PresenceRequestFactory requestFactory = new PresenceRequestFactory();
            RequestClient requestClient = RequestModule.getInstance(context).getClient();
            instance = new ShortcutUriProvider(requestFactory, requestClient);
        }
        return instance;
    }

    public ShortcutUriProvider(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
