/*
 * Runnable that always logs, then asks Android for an immediate contacts sync on the app's CardDAV
 * sync account. If no such account exists, the log line is all it does.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Bundle;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils;

public final class SyncAllContactsTask implements Runnable {
    @Override
    public final void run() {
        AppLogger.log(3, "ContactsSyncUtil", "triggering Refresh for syncAllContacts");
        EvrizoApplication application = EvrizoApplication.Companion.getInstance();
        if (CardDavSyncUtils.hasSyncAccount(application)) {
            // force and expedited are ContentResolver sync extras that request a manual sync that
            // runs ahead of others. The two delete_* keys are not framework keys and are only
            // carried in the bundle to the sync adapter.
            Bundle bundle = new Bundle();
            bundle.putBoolean("force", true);
            bundle.putBoolean("expedited", true);
            bundle.putBoolean("delete_all_contacts", true);
            bundle.putBoolean("delete_syncing_account", true);
            ContentResolver.requestSync(CardDavSyncUtils.getSyncAccount(application), "com.android.contacts", bundle);
        }
    }
}
