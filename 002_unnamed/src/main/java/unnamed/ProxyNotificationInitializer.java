/*
 * Performs one-time notification delegation setup. It returns at once when a stored preference
 * flag is true. Otherwise it reads a boolean from the app's manifest meta-data and, on API 29 or
 * later, runs a ProxyNotificationTask synchronously with that value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ProxyNotificationInitializer {
    public static void initialize(Context context) {
        // Stays true when the meta-data key is absent, the package manager is null or the package
        // cannot be found.
        boolean isEnabled;
        if (ProxyNotificationPrefs.get(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        try {
            isEnabled = true;
            Context appContext = context.getApplicationContext();
            PackageManager pm = appContext.getPackageManager();
            if (pm != null) {
                // Flag 128 is GET_META_DATA; without it metaData would be null.
                ApplicationInfo appInfo = pm.getApplicationInfo(appContext.getPackageName(), 128);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    isEnabled = appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
            isEnabled = true;
        }

        if (Build.VERSION.SDK_INT >= 29) {
            TaskCompletionHolder sharedPrefsOnDone = new TaskCompletionHolder();
            new ProxyNotificationTask(context, isEnabled, sharedPrefsOnDone).run();
        } else {
            TaskResults.completed(null);
        }
    }
}
