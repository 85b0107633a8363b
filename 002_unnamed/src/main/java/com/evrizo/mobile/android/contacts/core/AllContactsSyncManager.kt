package com.evrizo.mobile.android.contacts.core

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.evrizo.mobile.android.database.dao.ContactDao
import com.evrizo.mobile.android.rx.services.contacts.ContactsService
import unnamed.AllContactsApiService
import unnamed.AllContactsResponse
import unnamed.AppLogger
import unnamed.ContactsSyncPrefs
import unnamed.toContactEntity

/**
 * Fetches the full contact list page by page and writes it into the local database.
 *
 * A failed page retries up to MAX_RETRIES times with exponential backoff before
 * aborting. On abort, contacts already written are kept.
 *
 * Every contact written during a sync is stamped with [startedAt] so deleteContactsBefore()
 * can identify stale contacts and delete them once all pages have been fetched.
 */
class AllContactsSyncManager(
    private val contactsApi: AllContactsApiService,
    private val contactDao: ContactDao,
    private val syncPrefs: ContactsSyncPrefs,
) {

    val syncState = MutableStateFlow<SyncState>(SyncState.Idle)

    // Prevents two concurrent sync runs.
    private val syncMutex = Mutex()

    /**
     * Fetches all pages of contacts from the API and writes them to the database.
     *
     * @param pageSize number of contacts per API request
     * @param forceFullSync if false, skips sync when one completed <24h ago
     */
    suspend fun sync(pageSize: Int = 200, forceFullSync: Boolean = true) {
        // A second caller suspends until the running sync ends rather than being dropped. With
        // forceFullSync=false it may then hit the daily guard.
        syncMutex.withLock { runSync(pageSize, forceFullSync) }
    }

    /**
     * Deletes every paged-sync contact and clears all pagination state
     * (completed index, total items, sync date, in-progress flag).
     *
     * Resets [syncState] to [SyncState.Idle] on completion.
     */
    suspend fun clearSyncedContacts() {
        syncMutex.withLock {
            AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "clearSyncedContacts — deleting all paged-sync contacts and resetting prefs")
            contactDao.deleteAllContacts()
            val editor = syncPrefs.prefs.edit()
            editor.remove(syncPrefs.withSuffix("contacts_sync_completed_index_"))
                .remove(syncPrefs.withSuffix("contacts_sync_total_items_"))
                .remove(syncPrefs.withSuffix("contacts_sync_date_"))
                .remove(syncPrefs.withSuffix("contacts_sync_in_progress_"))
            editor.apply()
            syncState.value = SyncState.Idle
        }
    }

    private suspend fun fetchPageWithRetry(offset: Int, pageSize: Int): AllContactsResponse {
        var lastError: Exception? = null
        repeat(MAX_RETRIES) { attempt ->
            try {
                return contactsApi.fetchPage(index = offset, items = pageSize)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                // Attempts 0, 1 and 2 wait 1 s, 2 s and 4 s.
                val delayMs = (1 shl attempt) * 1_000L // 1s → 2s → 4s
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Page $offset attempt ${attempt + 1} failed: ${e.message}, retrying in ${delayMs}ms")
                delay(delayMs)
            }
        }
        // lastError is non-null after any failed attempt. The fallback is only reached if
        // MAX_RETRIES is 0.
        throw lastError ?: IllegalStateException("fetchPageWithRetry exhausted retries")
    }

    private suspend fun runSync(pageSize: Int, forceFullSync: Boolean) {
        // Daily guard — skip if last sync completed within 24 hours.
        // The guard is not applied while inProgress=true, so a sync that was interrupted mid-run is never skipped.
        if (!forceFullSync &&
            !syncPrefs.prefs.getBoolean(syncPrefs.withSuffix("contacts_sync_in_progress_"), false)) {
            val prefs = syncPrefs.prefs
            val lastDate = prefs.getLong(syncPrefs.withSuffix("contacts_sync_date_"), 0L)
            // 24 × 3,600,000 = 86,400,000 ms. A lastDate of 0 means no recorded sync.
            if (lastDate > 0 && System.currentTimeMillis() - lastDate < 24 * 3_600_000L) {
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Sync skipped — last sync ${System.currentTimeMillis() - lastDate}ms ago")
                val totalItems = prefs.getInt(syncPrefs.withSuffix("contacts_sync_total_items_"), 0)
                // Reports the stored server total, not a database count.
                syncState.value = SyncState.Success(totalItems, lastDate)
                return
            }
        }

        // Capture start timestamp before any write so deleteContactsBefore() can
        // distinguish freshly upserted contacts from stale ones.
        val startedAt = System.currentTimeMillis()
        AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Sync started at $startedAt (forceFullSync=$forceFullSync)")

        // Set before the first write so that a run killed mid-way bypasses the daily guard next
        // time.
        syncPrefs.setInProgress(true)

        try {
            var totalWritten = 0
            var currentOffset = 1
            // The sentinel guarantees the loop runs at least once, because no real offset can
            // exceed it.
            var totalItems = Int.MAX_VALUE  // replaced after first page

            fetchLoop@ while (currentOffset <= totalItems) {
                // Ceiling division. For example, 450 items at pageSize 200 gives (450+199)/200 = 3
                // pages. Until the first response arrives, the total is shown as 1.
                val totalPageCount =
                    if (totalItems != Int.MAX_VALUE) max(1, (totalItems + pageSize - 1) / pageSize) else 1
                // Offsets are 1-based, so with pageSize 200, offset 1 gives page (1+199)/200 = 1
                // and offset 201 gives page 400/200 = 2.
                val currentPage = max(1, (currentOffset + pageSize - 1) / pageSize)
                syncState.value = SyncState.Progress(page = currentPage, total = totalPageCount)

                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Fetching offset $currentOffset (page $currentPage / $totalPageCount)")

                // Retry the page up to MAX_RETRIES times; throws (aborting the sync) on exhaustion.
                // Contacts from successfully persisted pages are intentionally kept.
                val response = fetchPageWithRetry(currentOffset, pageSize)
                totalItems = response.pagination.totalItems
                syncPrefs.setTotalItems(totalItems)

                // Breaking here also skips setCompletedIndex. Because totalWritten stays 0, the
                // stale deletion below is skipped and an empty server answer cannot wipe the
                // table.
                if (totalItems == 0 && response.contacts.isEmpty()) {
                    AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Server returned totalItems=0 with no contacts — skipping deletion to prevent data wipe")
                    break@fetchLoop
                }

                // External contacts are never written as favorites.
                val entities = response.contacts.map { contact ->
                    val safe = if (contact.source == "external") contact.copy(favorite = false) else contact
                    safe.toContactEntity(startedAt)
                }

                if (entities.isNotEmpty()) {
                    contactDao.upsertAllContacts(ArrayList(entities))
                    totalWritten += entities.size
                }

                // Records the 1-based offset of the last persisted page.
                syncPrefs.setCompletedIndex(currentOffset)
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Offset $currentOffset persisted (${entities.size} contacts) — totalWritten=$totalWritten / $totalItems")

                // An empty page or reaching the server's total ends the run even if the loop
                // condition still holds.
                if (entities.isEmpty() || totalWritten >= totalItems) break@fetchLoop

                currentOffset += pageSize
            }

            // Remove stale contacts not touched in this sync, but only if this sync wrote any.
            if (totalWritten > 0) {
                // Removes rows whose stamp is older than this run's start, meaning contacts the
                // server no longer returned. A failed page throws past this line, so a partial
                // sync never deletes anything.
                contactDao.deleteContactsBefore(startedAt)
            } else {
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "No contacts written during sync — skipping stale deletion")
            }

            // Re-sync favorites to correct favorite flags after the paged sync.
            // Failure is non-fatal — contacts are already synced.
            try {
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Re-syncing favorites list to correct favorite flags after paged sync")
                ContactsService.syncFavorites("")
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Favorites re-sync complete")
            } catch (e: Exception) {
                AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Favorites re-sync failed (non-fatal): ${e.message}")
            }

            // Sync finished — reset pagination state
            syncPrefs.resetSyncState()

            val count = contactDao.getTotalContactCount()
            val elapsed = System.currentTimeMillis() - startedAt
            AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Sync completed in ${elapsed}ms — $count contacts in DB")
            // syncedAt is the completion time, not startedAt.
            syncState.value = SyncState.Success(contactCount = count, syncedAt = System.currentTimeMillis())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Partial write may have occurred — contacts from successfully persisted pages are kept.
            AppLogger.log(Log.DEBUG, "AllContactsSyncManager", "Sync failed: ${e.message}")
            syncState.value = SyncState.Failure2(error = e)
        } finally {
            // Runs on success, failure and cancellation alike.
            syncPrefs.setInProgress(false)
        }
    }

    companion object {
        private const val MAX_RETRIES = 3
    }
}
