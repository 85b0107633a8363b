/*
 * Stores contacts sync progress in a private SharedPreferences file. Each key gets a suffix from
 * suffixProvider, so different suffixes keep separate values. Every write uses apply(), which
 * saves to disk asynchronously.
 */
package unnamed

import android.content.SharedPreferences
import com.evrizo.mobile.android.EvrizoApplication

class ContactsSyncPrefs {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    val prefs: SharedPreferences = EvrizoApplication.appContext.getSharedPreferences("contacts_sync_prefs", 0)
    val suffixProvider = ContactsSyncSuffixPrefProvider2(0)

    /**
     * A null or blank suffix leaves the key unchanged, so "contacts_sync_date_" stays as it is;
     * with suffix "x" the key becomes "contacts_sync_date_x".
     */
    fun withSuffix(key: String): String {
        val rawSuffix = suffixProvider.invoke() as CharSequence?
        val suffix = if (rawSuffix.isNullOrBlank()) "" else rawSuffix as String
        return "$key$suffix"
    }

    /**
     * Sets the date to now, clears in-progress and zeroes the index in one edit; total items are
     * left as they are.
     */
    fun resetSyncState() {
        prefs.edit().apply {
            putLong(withSuffix("contacts_sync_date_"), System.currentTimeMillis())
            putBoolean(withSuffix("contacts_sync_in_progress_"), false)
            putInt(withSuffix("contacts_sync_completed_index_"), 0)
            apply()
        }
    }

    fun setCompletedIndex(i: Int) {
        prefs.edit().apply {
            putInt(withSuffix("contacts_sync_completed_index_"), i)
            apply()
        }
    }

    fun setInProgress(z: Boolean) {
        prefs.edit().apply {
            putBoolean(withSuffix("contacts_sync_in_progress_"), z)
            apply()
        }
    }

    fun setTotalItems(i: Int) {
        prefs.edit().apply {
            putInt(withSuffix("contacts_sync_total_items_"), i)
            apply()
        }
    }
}
