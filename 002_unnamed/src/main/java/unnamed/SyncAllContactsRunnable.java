/*
 * Logs at level 3 under the ContactsSyncUtil tag, then asks the CardDAV sync utility to refresh
 * contacts using the application context.
 */
package unnamed;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils;

public final class SyncAllContactsRunnable implements Runnable {
    @Override
    public final void run() {
        AppLogger.log(3, "ContactsSyncUtil", "triggering Refresh for syncAllContacts");
        EvrizoApplication.Companion companion = EvrizoApplication.Companion;
        CardDavSyncUtils.triggerRefresh(companion.getAppContext());
    }
}
