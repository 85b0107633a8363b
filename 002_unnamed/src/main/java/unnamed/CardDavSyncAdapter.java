/*
 * Runs a CardDAV contacts sync for one account, or a local cleanup, depending on the keys in the
 * sync extras. Each run creates its own `CardDavSyncManager`, and the steps below work through
 * that manager's shared fields. The steps must run in order: prepare, load local contacts, fetch
 * remote contacts, push changes, handle pending contacts and contact files, then save the sync
 * state. Interruption and the global sync-enabled switch are checked along the way.
 */
package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.carddav.ContactsStorageException;
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;

public final class CardDavSyncAdapter extends AbstractThreadedSyncAdapter {
    @Override
    public void onPerformSync(final Account account, final Bundle bundle, final String authority, final ContentProviderClient contentProviderClient, final SyncResult syncResult) {
        AppLogger.log(3, "CarddavSyncAdapter", "onPerformSync");
        // One manager per call, so no contact state carries over from one sync run to the next.
        final CardDavSyncManager syncManager = new CardDavSyncManager(this.getContext(), account, contentProviderClient, syncResult);
        // If any of the three delete keys is present, the run only cleans up and skips the sync
        // entirely. Several keys can be present at once, and each is handled in turn.
        if (bundle != null && (bundle.containsKey("delete_syncing_account") || bundle.containsKey("delete_all_contacts") || bundle.containsKey("delete_contacts_group"))) {
            if (bundle.containsKey("delete_syncing_account")) {
                CardDavSyncUtils.INSTANCE.removeSyncAccount(EvrizoApplication.getAppContext());
            }
            final boolean containsKey = bundle.containsKey("delete_all_contacts");
            final ContentProviderClient provider = syncManager.provider;
            final Account syncAccount = syncManager.account;
            if (containsKey) {
                // The storage is created only when needed, and both delete branches reuse it if it
                // already exists.
                if (syncManager.contactsStorage == null) {
                    syncManager.contactsStorage = new ContactsStorage(syncAccount, provider);
                }
                try {
                    // Fills `localContacts`, which the loop below reads; a null or empty map
                    // deletes nothing.
                    syncManager.loadLocalContacts();
                    final HashMap localContacts = syncManager.localContacts;
                    if (localContacts != null && !localContacts.isEmpty()) {
                        final Iterator iterator = syncManager.localContacts.values().iterator();
                        while (iterator.hasNext()) {
                            final ContactsOperationApplier contactsOperationApplier = (ContactsOperationApplier)iterator.next();
                            AppLogger.log(3, "EvrizoCardDav", "Deleting contact : " + contactsOperationApplier.getFileName());
                            contactsOperationApplier.delete();
                            syncManager.syncResult.stats.numDeletes += 1;
                        }
                    }
                }
                catch (ContactsStorageException ex) {
                    AppLogger.warn("EvrizoCardDav", "deleteAllLocallyStoredContacts failed -> " + Log.getStackTraceString(ex));
                }
            }
            if (bundle.containsKey("delete_contacts_group")) {
                if (syncManager.contactsStorage == null) {
                    syncManager.contactsStorage = new ContactsStorage(syncAccount, provider);
                }
                try {
                    // Looks the group up by the manager's `groupTitle`; null means there is no
                    // group to delete.
                    final ContactGroupRecord byTitle = syncManager.contactsStorage.findGroupIdByTitle(syncManager.groupTitle);
                    if (byTitle != null) {
                        byTitle.delete();
                    }
                }
                catch (ContactsStorageException ex2) {
                    AppLogger.warn("EvrizoCardDav", "deleteContactsGroup failed -> " + Log.getStackTraceString(ex2));
                }
            }
        }
        else {
            try {
                AppLogger.log(4, "EvrizoCardDav", "Preparing synchronization");
                syncManager.prepare();
                // When the manager is not ready, every sync step is skipped, but the state-save
                // check below still runs.
                if (syncManager.isReady()) {
                    syncManager.loadLocalContacts();
                    AppLogger.log(4, "EvrizoCardDav", "Contact ->  Going to sync contacts ");
                    syncManager.fetchRemoteContacts();
                    // Local changes are pushed only while sync is enabled and the thread has not
                    // been interrupted, for example by `onSyncCanceled`.
                    if (CardDavSyncManager.isSyncEnabled() && !Thread.currentThread().isInterrupted()) {
                        syncManager.pushLocalChanges();
                    }
                    if (!syncManager.pendingContacts.isEmpty()) {
                        syncManager.processPendingContacts();
                    }
                    final Iterator iterator2 = syncManager.contactFileNames.iterator();
                    while (iterator2.hasNext()) {
                        syncManager.handleContactFile((String)iterator2.next());
                    }
                    // When sync is disabled, file names come from the collected URLs instead. The
                    // last encoded path segment is kept only if it ends in ".vcf": a path ending
                    // in `/book/a.vcf` yields "a.vcf", while `/book/` or `/book/a.txt` yields
                    // nothing.
                    if (!CardDavSyncManager.isSyncEnabled() && !syncManager.contactUrls.isEmpty()) {
                        final Iterator iterator3 = syncManager.contactUrls.iterator();
                        while (iterator3.hasNext()) {
                            final List<String> encodedPathSegments = ((HttpUrl)iterator3.next()).encodedPathSegments();
                            final int size = encodedPathSegments.size();
                            String fileName;
                            if (size > 0) {
                                fileName = encodedPathSegments.get(size - 1);
                                if (!fileName.endsWith(".vcf")) {
                                    fileName = null;
                                }
                            }
                            else {
                                fileName = null;
                            }
                            if (!TextUtils.isEmpty(fileName)) {
                                syncManager.handleContactFile(fileName);
                            }
                        }
                    }
                }
                // If the thread was interrupted or sync is disabled, the state is not saved, so
                // the next run starts again from the last saved state.
                if (!Thread.currentThread().isInterrupted() && CardDavSyncManager.isSyncEnabled()) {
                    syncManager.saveSyncState();
                }
                else {
                    AppLogger.warn("EvrizoCardDav", "Sync interrupted or disabled. Skipping state save to ensure retry.");
                }
            }
            catch (Exception ex3) {
                // Any exception from the sync steps is logged and counted as a soft error in
                // syncResult, so the framework schedules a retry.
                AppLogger.errorFormatted("EvrizoCardDav", "Exception during sync, trying again later", ex3);
                syncResult.stats.numIoExceptions += 1;
            }
        }
        AppLogger.log(3, "CarddavSyncAdapter", "onPerformSync finished");
    }
    
    @Override
    public void onSyncCanceled() {
        // The base implementation interrupts the sync thread, and the interruption checks in
        // `onPerformSync` act on that.
        super.onSyncCanceled();
        AppLogger.log(3, "CarddavSyncAdapter", "onSyncCanceled()");
    }
    
    public CardDavSyncAdapter(final Context context, final boolean autoInitialize) {
        super(context, autoInitialize);
    }
}
