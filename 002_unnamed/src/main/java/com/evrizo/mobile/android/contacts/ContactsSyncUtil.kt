package com.evrizo.mobile.android.contacts

import android.content.ContentResolver
import android.provider.ContactsContract
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils
import unnamed.SyncAllContactsRunnable
import unnamed.SyncAllContactsTask

/** The sync of the app's contacts into the phone's address book (the ContactSync setting). */
class ContactsSyncUtil {
    companion object {
        /** Whether the ContactSync setting is on. */
        fun isSyncEnabled(): Boolean {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = MobileConfig()
            }
            val off = MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF
            return MobileConfig.instance.getInt(MobileConfig.Keys.ContactSync, off.ordinal) != off.ordinal
        }

        /** Whether the sync account's contacts sync is running now. */
        fun isSyncRunning(): Boolean {
            val context = EvrizoApplication.appContext
            return ContentResolver.isSyncActive(CardDavSyncUtils.getSyncAccount(context), ContactsContract.AUTHORITY)
        }

        /** The stored ContactSync status (off when never set). */
        fun getSyncStatus(): MobileConfig.ContactsSyncStatus {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = MobileConfig()
            }
            val off = MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF
            return MobileConfig.ContactsSyncStatus.getEntries()[MobileConfig.instance.getInt(MobileConfig.Keys.ContactSync, off.ordinal)]
        }

        /** Whether the phone syncs the app's account by itself (the user can pause it in the phone's settings). */
        fun isEnabled(): Boolean =
            ContentResolver.getSyncAutomatically(CardDavSyncUtils.getSyncAccount(EvrizoApplication.appContext), ContactsContract.AUTHORITY)

        /** Stores the status; the phone syncs the app's account by itself unless it is off. */
        fun applyStatus(status: MobileConfig.ContactsSyncStatus) {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = MobileConfig()
            }
            MobileConfig.instance.setInt(MobileConfig.Keys.ContactSync, status.ordinal)
            // Turned on without the sync account: it is made with the configuration's CardDAV URL.
            if (status != MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF && !CardDavSyncUtils.hasSyncAccount(EvrizoApplication.appContext)) {
                CardDavSyncUtils.createSyncAccount(EvrizoApplication.appContext)
            }
            ContentResolver.setSyncAutomatically(CardDavSyncUtils.getSyncAccount(EvrizoApplication.appContext), ContactsContract.AUTHORITY,
                status != MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF)
        }

        /** Asks the phone for a sync of the app's account now. */
        fun syncNow() {
            SyncAllContactsRunnable().run()
        }

        /** Turns the sync off; a sync now removes the app's contacts and its sync account from the phone. */
        fun stopSync() {
            applyStatus(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF)
            SyncAllContactsTask().run()
        }

        /** Syncs all contacts from now on. */
        suspend fun syncAllContacts() {
            applyStatus(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_ALL)
            syncNow()
        }

        /** Syncs the favourites only from now on. */
        suspend fun syncSelectedContacts() {
            applyStatus(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_FAVORITES)
            syncNow()
        }
    }
}
