package com.evrizo.mobile.android.contacts

import android.content.ContentResolver
import android.provider.ContactsContract
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils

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
    }
}
