/*
 * Manages one contacts sync account whose type is fixed and whose name is the app name: creating
 * it, removing it, cancelling its sync, requesting a sync and checking whether a sync is running.
 * createSyncAccount first removes any old account and then registers a new one. On an IO coroutine
 * it writes the CardDAV URL into the address book sync state and the contact settings, turns on
 * automatic and daily periodic sync, and requests an immediate sync. Without contacts permission,
 * or if the account cannot be added, it stores the off sync status in MobileConfig instead. Most
 * methods get the account from getSyncAccount, which caches it in the shared account field.
 */
package com.evrizo.mobile.android.carddav.syncadapter

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.carddav.ContactsStorageException
import com.evrizo.mobile.android.permissions.PermissionsHandler
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ContactsStorage

object CardDavSyncUtils {
    private const val TAG = "CardDavSyncUtils"

    /**
     * Filled on the first getSyncAccount call and kept afterwards, even after removeSyncAccount,
     * so every caller gets the same instance.
     */
    var account: Account? = null

    fun removeSyncAccount(context: Context) {
        val am = AccountManager.get(context)
        val accounts = am.getAccountsByType("com.evrizo.mobile.android.evrizo.carddav")
        for (account in accounts) {
            // Only accounts of this type named like the app are removed; other accounts of the
            // same type are left alone, and each removed one also has its contacts sync cancelled
            // and marked not syncable.
            if (account.name == context.getString(R.string.app_name)) {
                am.removeAccountExplicitly(account)
                ContentResolver.cancelSync(account, ContactsContract.AUTHORITY)
                ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 0)
            }
        }
    }

    @JvmStatic
    fun hasSyncAccount(context: EvrizoApplication): Boolean {
        val am = AccountManager.get(context)
        val accounts = am.getAccountsByType("com.evrizo.mobile.android.evrizo.carddav")
        for (account in accounts) {
            if (account.name == context.getString(R.string.app_name)) {
                return true
            }
        }
        return false
    }

    /**
     * Creates an Account with application name as account name
     * configures contact sync settings for that account
     * adds the new account explicitly and sets and preselects contacts sync to active
     */
    fun createSyncAccount(context: EvrizoApplication) {
        // addAccountExplicitly returns false when an account with the same name and type already
        // exists, so the old one is removed first.
        removeSyncAccount(context)

        val account = getSyncAccount(context)

        val accountManager =
            context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager?
        val hasContactsPermission: Boolean = PermissionsHandler.hasAllPermissions(
            PermissionsHandler.getInstance().contactsPermissions
        )
        AppLogger.log(Log.DEBUG, TAG, "CreateSyncAccount, hasContactsPermission: $hasContactsPermission")
        // Short-circuit order means the account is only added when permission is held and the
        // manager is present.
        if (hasContactsPermission && accountManager != null && accountManager.addAccountExplicitly(account, null, null)) {
            AppLogger.log(Log.DEBUG, TAG, "Successfully added the account. Changing the LocalAddressBook settings.")

            CoroutineScope(Dispatchers.IO).launch {
                val providerClient = context.contentResolver.acquireContentProviderClient(ContactsContract.AUTHORITY)
                val addressBook = ContactsStorage(account, providerClient)

                // A ContactsStorageException is only logged, so the syncable, automatic and
                // periodic settings below are applied even when this block fails.
                try {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = MobileConfig()
                    }
                    val mobileConfig = MobileConfig.instance!!
                    val url = mobileConfig.getString(MobileConfig.Keys.CardDavURL, null)

                    // The sync state is read before the URL is put in, so other keys already
                    // stored are kept and only "url" is replaced; the URL may be null when none is
                    // configured.
                    synchronized(addressBook.syncBundle) {
                        addressBook.readSyncState()
                        // Here you update the actual values:
                        addressBook.syncBundle.putString("url", url)
                        addressBook.writeSyncState()
                    }


                    // Capacity 2 matches the two settings written, SHOULD_SYNC and
                    // UNGROUPED_VISIBLE, both set to 1.
                    val contactsContentValues = ContentValues(2)
                    contactsContentValues.put(ContactsContract.Settings.SHOULD_SYNC, 1)
                    contactsContentValues.put(ContactsContract.Settings.UNGROUPED_VISIBLE, 1)
                    addressBook.writeSettings(contactsContentValues)

                    AppLogger.log(Log.DEBUG, TAG, "Successfully updated LocalAddressBook settings.")
                } catch (e: ContactsStorageException) {
                    AppLogger.warn(TAG, "Error when updating LocalAddressBook: " + Log.getStackTraceString(e))
                } finally {
                    // Runs whether or not the storage calls throw; the client may be null when the
                    // provider is unavailable.
                    providerClient?.release()
                }

                ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 1)
                ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true)
                val bundle = Bundle()
                // 86400 seconds is 24 hours.
                ContentResolver.addPeriodicSync(account, ContactsContract.AUTHORITY, bundle, 86400)// чтобы получать данные в системную книгу хотя бы раз в сутки
                AppLogger.log(Log.DEBUG, TAG, "Sync Adapter setup completed. Triggering initial sync.")
                // Short delay before the initial sync
                try {
                    delay(500L)
                } catch (e: Exception) {
                }
                // Called after the 500 ms delay; any exception from the delay is swallowed, so
                // this request is still made.
                triggerRefresh(context)
            }
        } else {
            AppLogger.log(Log.DEBUG, TAG, "Conditions not met for CardDav syncing, disabling syncing")
            val status = MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF
            if (MobileConfig.instance == null) {
                MobileConfig.instance = MobileConfig()
            }
            val mobileConfig = MobileConfig.instance!!
            // The enum ordinal is stored, so the saved int depends on the order of
            // ContactsSyncStatus constants.
            mobileConfig.setInt(MobileConfig.Keys.ContactSync, status.ordinal)
        }
    }

    fun cancelSync(context: EvrizoApplication) {
        AppLogger.log(Log.DEBUG, TAG, "cancelSync")
        ContentResolver.cancelSync(getSyncAccount(context), ContactsContract.AUTHORITY)
    }

    /**
     * Trigger a immediate sync in background. This will use the account who matches 'R.strings.app_name'
     */
    @JvmStatic
    fun triggerRefresh(context: Context) {
        AppLogger.log(Log.DEBUG, TAG, "triggerRefresh")
        // SYNC_EXTRAS_MANUAL and SYNC_EXTRAS_EXPEDITED ask the sync manager to ignore backoff and
        // the user's sync settings and run ahead of queued syncs.
        val b = Bundle() // Disable sync backoff and ignore sync preferences. In other words...Perform sync NOW!
        b.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
        b.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)

        ContentResolver.requestSync(
            getSyncAccount(context),  // Sync account to request manual sync
            ContactsContract.AUTHORITY, // Content provider authority
            b
        )
    }

    fun isSyncActive(context: EvrizoApplication): Boolean {
        for (info in ContentResolver.getCurrentSyncs()) {
            // Account equality compares name and type, so the cached instance matches any running
            // contacts sync of an account with the same name and type.
            if (info.account == getSyncAccount(context) && info.authority == ContactsContract.AUTHORITY) {
                AppLogger.log(Log.DEBUG, TAG, "isSyncActive : true")
                return true
            }
        }
        AppLogger.log(Log.DEBUG, TAG, "isSyncActive : false")
        return false
    }

    @JvmStatic
    fun getSyncAccount(context: Context): Account {
        // Created lazily from the app name string and the fixed type; later calls reuse it even if
        // a different context is passed.
        if (account == null) {
            account = Account(
                Objects.requireNonNull(context.getString(R.string.app_name)),
                "com.evrizo.mobile.android.evrizo.carddav"
            )
        }
        return account!!
    }
}
